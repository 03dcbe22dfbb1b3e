package net.minecraft;

/** Stand-in for Minecraft's LootContextParams. */
public final class class_181 {
    public static final class_169<class_2586> field_1228 = new class_169<>(new class_2960("block_entity"));

    private class_181() {
    }
}
