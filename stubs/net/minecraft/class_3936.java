package net.minecraft;

/** Stand-in for Minecraft's MenuAccess: marks a screen of a menu. */
public interface class_3936<T extends class_1703> {
}
