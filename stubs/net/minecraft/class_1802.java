package net.minecraft;

/** Stand-in for Minecraft's Items: the vanilla items the mod and the example world use. */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_20391 = register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
    public static final class_1792 field_8280 = register("glass", new class_1747(class_2246.field_10033, new class_1792.class_1793()));
    public static final class_1792 field_8713 = register("coal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8665 = register("charcoal", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8264 = register("red_dye", new class_1769(class_1767.field_7964, new class_1792.class_1793()));
    public static final class_1792 field_8601 = item("glowstone_dust");
    public static final class_1792 field_8276 = item("string");
    public static final class_1792 field_8884 = item("flint_and_steel");
    /**
     * Cobblestone and the two stained glasses are BlockItems in Minecraft. Here they are plain
     * items, so using them on a block places nothing.
     */
    public static final class_1792 field_20412 = item("cobblestone");
    public static final class_1792 field_8410 = item("black_stained_glass");
    public static final class_1792 field_8770 = item("green_stained_glass");

    private class_1802() {
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(name), item);
    }

    private static class_1792 item(String name) {
        return register(name, new class_1792(new class_1792.class_1793()));
    }
}
