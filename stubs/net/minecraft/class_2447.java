package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Minecraft's ShapedRecipeBuilder: a crafting recipe laid out as rows of symbols. */
public class class_2447 extends class_5797 {
    private final Map<Character, class_1856> key = new LinkedHashMap<>();
    private final List<String> pattern = new ArrayList<>();
    private final Map<String, Object> result;

    private class_2447(class_1935 result, int count) {
        super("crafting_shaped", result);
        this.result = new TreeMap<>(Map.of("item", item.toString(), "count", count));
    }

    public static class_2447 method_10437(class_7800 category, class_1935 result) {
        return new class_2447(result, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 result, int count) {
        return new class_2447(result, count);
    }

    public class_2447 method_10439(String row) {
        // Rows of unequal width are kept here; Minecraft throws.
        pattern.add(row);
        return this;
    }

    public class_2447 method_10434(char symbol, class_1935 item) {
        // A repeated symbol replaces the old one; Minecraft throws.
        key.put(symbol, class_1856.method_8091(item));
        return this;
    }

    public class_2447 method_10433(char symbol, class_6862<class_1792> tag) {
        key.put(symbol, class_1856.method_8106(tag));
        return this;
    }

    /**
     * Records no criterion, unlike Minecraft's unlockedBy.
     */
    public class_2447 method_10429(String name, class_1856 criterion) {
        return this;
    }
}
