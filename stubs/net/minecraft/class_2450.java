package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting recipe from ingredients anywhere in the grid. */
public class class_2450 extends class_5797 {
    private final List<class_1856> ingredients = new ArrayList<>();
    private final Map<String, String> result = Map.of("item", item.toString());

    private class_2450(class_1935 result) {
        super("crafting_shapeless", result);
    }

    public static class_2450 method_10447(class_7800 category, class_1935 result) {
        return new class_2450(result);
    }

    public class_2450 method_10454(class_1935 item) {
        ingredients.add(class_1856.method_8091(item));
        return this;
    }

    public class_2450 method_10446(class_6862<class_1792> tag) {
        ingredients.add(class_1856.method_8106(tag));
        return this;
    }

    /**
     * Records no criterion, unlike Minecraft's unlockedBy, which adds it to the unlock
     * advancement.
     */
    public class_2450 method_10442(String name, class_1856 criterion) {
        return this;
    }
}
