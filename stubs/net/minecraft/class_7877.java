package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

/** Stand-in for Minecraft's RegistrySetBuilder: entries of data-driven registries; it is their lookup too. */
public class class_7877 implements class_7225.class_7874 {
    private final Map<Object, List<class_6880<?>>> registries = new HashMap<>();

    public <T> void method_46777(class_5321<? extends class_2378<T>> registry, Consumer<class_7891<T>> bootstrap) {
        List<class_6880<?>> entries = registries.computeIfAbsent(registry, r -> new ArrayList<>());
        // Runs the bootstrap at once; Minecraft stores it and runs it only when building.
        bootstrap.accept((key, value) -> {
            class_6880<T> entry = new class_6880<>(key, value);
            entries.add(entry);
            return entry;
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Stream<class_6880<T>> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
        return registries.getOrDefault(registry, List.of()).stream().map(entry -> (class_6880<T>) entry);
    }
}
