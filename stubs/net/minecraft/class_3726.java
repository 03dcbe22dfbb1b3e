package net.minecraft;

/** Stand-in for Minecraft's CollisionContext; the stand-in has no physics, so it carries nothing. */
public interface class_3726 {
    static class_3726 method_16194() {
        return new class_3726() {
        };
    }
}
