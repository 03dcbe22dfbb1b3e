package net.minecraft;

/** Stand-in for Minecraft's BlockStateProperties: the shared properties the mod and the stand-in use. */
public final class class_2741 {
    public static final class_2746 field_12548 = new class_2746("lit");
    public static final class_2753 field_10927 = new class_2753("facing", class_2350.values());
    public static final class_2758 field_12556 = new class_2758("age", 0, 7);

    private class_2741() {
    }
}
