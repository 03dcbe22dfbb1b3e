package net.minecraft;

/** Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the example world use. */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air",
            new class_2248(class_4970.class_2251.method_9637().method_9634().method_42327().method_51371()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10033 = register("glass",
            new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /** The redstone block powers every block beside it. */
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10293 = register("wheat",
            new class_2302(class_4970.class_2251.method_9637().method_9634().method_9640()));

    static {
        // The items are made of the blocks, so they load once every block is registered.
        Object items = class_1802.field_8162;
    }

    private class_2246() {
    }

    private static <T extends class_2248> T register(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
