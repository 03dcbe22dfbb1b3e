package net.minecraft;

/** Stand-in for Minecraft's BuiltInRegistries; loading it registers the vanilla blocks and items. */
public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = builtIn("block");
    public static final class_2378<class_1792> field_41178 = builtIn("item");
    public static final class_2378<class_2591<?>> field_41181 = builtIn("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = builtIn("menu");
    public static final class_2378<class_1761> field_44687 = builtIn("creative_mode_tab");

    static {
        // Like the game's bootstrap: the vanilla entries exist before any mod registers its own.
        // Reading a field loads its class (the blocks then load the items); a class that is
        // loading already reads null and goes on.
        Object blocks = class_2246.field_10124;
    }

    private class_7923() {
    }

    private static <T> class_2378<T> builtIn(String name) {
        return new class_2378<>(class_5321.method_29180(new class_2960(name)), id -> {
            throw new IllegalStateException("Unknown " + name + ": " + id);
        });
    }
}
