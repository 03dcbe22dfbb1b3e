package net.minecraft;

/** Stand-in for Minecraft's LevelReader. */
public interface class_4538 extends class_1922 {
}
