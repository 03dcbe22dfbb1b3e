package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's NbtUtils: block states as {Name, Properties}. */
public final class class_2512 {
    private class_2512() {
    }

    public static class_2487 method_10686(class_2680 state) {
        class_2487 tag = new class_2487();
        tag.method_10582("Name", class_7923.field_41175.method_10221(state.method_26204()).toString());
        class_2487 properties = new class_2487();
        for (Map.Entry<class_2769<?>, Comparable<?>> entry : state.values().entrySet()) {
            properties.method_10582(entry.getKey().method_11899(), name(entry.getKey(), entry.getValue()));
        }
        if (!properties.method_33133()) {
            tag.method_10566("Properties", properties);
        }
        return tag;
    }

    /** Reads a state; an unknown block gives air, and unknown property values keep their defaults. */
    public static class_2680 method_10681(class_7871<class_2248> blocks, class_2487 tag) {
        class_2248 block = blocks.get(new class_2960(tag.method_10558("Name")));
        class_2680 state = (block == null ? class_2246.field_10124 : block).method_9564();
        class_2487 properties = tag.method_10562("Properties");
        for (class_2769<?> property : state.method_26204().method_9595().method_11659()) {
            state = with(state, property, properties.method_10558(property.method_11899()));
        }
        return state;
    }

    private static <T extends Comparable<T>> String name(class_2769<T> property, Comparable<?> value) {
        return property.method_11901((T) value);
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(v -> state.method_11657(property, v)).orElse(state);
    }
}
