package net.minecraft;

/** Stand-in for Minecraft's MapColor: a colour as 0xRRGGBB. */
public class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0);
    public static final class_3620 field_16009 = new class_3620(0);

    public final int field_16011;

    public class_3620(int color) {
        field_16011 = color;
    }
}
