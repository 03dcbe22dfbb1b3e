package net.minecraft;

/** Stand-in for Minecraft's Ingredient: the item or the item tag a recipe slot takes (its JSON fields). */
public record class_1856(String item, String tag) {
    public static class_1856 method_8091(class_1935 item) {
        return new class_1856(item.method_8389().toString(), null);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(null, tag.id().toString());
    }
}
