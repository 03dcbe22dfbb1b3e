package net.minecraft;

/** Stand-in for Minecraft's CollisionContext; the stand-in has no physics, so it carries nothing. */
public interface class_3726 {
}
