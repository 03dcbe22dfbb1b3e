package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's Registry: entries kept by id in registration order, and the tags a data
 * pack binds. A data-driven registry loads an entry it does not hold yet through its loader.
 */
public class class_2378<T> implements class_7871<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(class_5321<? extends class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + registry.key.method_29177());
        }
        // A value already held under another id is not rejected here. Minecraft's registry throws
        // on a duplicate value as well.
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    @Nullable
    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    @Nullable
    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    @Override
    @Nullable
    public T get(class_2960 id) {
        return method_10223(id);
    }

    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(method_10223(id));
    }

    public Stream<T> method_10220() {
        return byId.values().stream();
    }

    public class_7871<T> method_46771() {
        return this;
    }

    /** The entry of that key, loaded through the loader if the registry does not hold it yet. */
    public class_6880<T> method_40290(class_5321<T> entry) {
        T value = byId.get(entry.method_29177());
        if (value == null) {
            value = method_10230(this, entry.method_29177(), loader.apply(entry.method_29177()));
        }
        return new class_6880<>(entry, value);
    }

    /** Binds a tag to its entries, as a data pack's tag file does. */
    public void bindTag(class_6862<T> tag, Set<T> values) {
        tags.put(tag, Set.copyOf(values));
    }

    public boolean isInTag(class_6862<T> tag, T value) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }
}
