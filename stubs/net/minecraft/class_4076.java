package net.minecraft;

/** Stand-in for Minecraft's SectionPos: block coordinates to chunk coordinates. */
public final class class_4076 {
    public static int method_18675(int block) { return block >> 4; }
    public static int method_42615(double block) { return (int) Math.floor(block) >> 4; }
}
