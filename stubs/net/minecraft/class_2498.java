package net.minecraft;

/** Stand-in for Minecraft's SoundType; the stand-in plays no sounds. */
public class class_2498 {
    public static final class_2498 field_11537 = new class_2498();
    public static final class_2498 field_11533 = new class_2498();
}
