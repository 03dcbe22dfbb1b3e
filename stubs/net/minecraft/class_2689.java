package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's StateDefinition: the properties a block declares, and one shared state
 * object for each combination of their values (so states compare by identity, as in the game).
 */
public class class_2689<O, S> {
    private final class_2248 block;
    private final List<class_2769<?>> properties;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();

    private class_2689(class_2248 block, List<class_2769<?>> properties) {
        this.block = block;
        this.properties = List.copyOf(properties);
    }

    /** The state with every property at its first value. */
    public class_2680 method_11664() {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.method_11898().iterator().next()));
        return state(values);
    }

    public List<class_2769<?>> method_11659() {
        return properties;
    }

    /** The shared state with exactly these values. */
    class_2680 state(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> new class_2680(block, new LinkedHashMap<>(values)));
    }

    /** Stand-in for StateDefinition.Builder: collects the properties a block declares. */
    public static class class_2690<O, S> {
        private final class_2248 block;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(class_2248 block) {
            this.block = block;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Repeats are kept here; the game's builder throws on a duplicate property name.
            properties.addAll(List.of(added));
            return this;
        }

        class_2689<O, S> build() {
            return new class_2689<>(block, properties);
        }
    }
}
