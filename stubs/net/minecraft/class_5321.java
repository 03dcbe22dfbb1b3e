package net.minecraft;

/** Stand-in for Minecraft's ResourceKey: an id within the registry of another id. */
public final class class_5321<T> {
    private static final class_2960 ROOT = new class_2960("root");
    private final class_2960 registry;
    private final class_2960 location;

    /**
     * Each call makes a new key, so only equals matches; Minecraft interns keys, so == works there
     * too.
     */
    private class_5321(class_2960 registry, class_2960 location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_5321<>(registry.location, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(ROOT, location);
    }

    public class_2960 method_29177() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.registry.equals(registry) && k.location.equals(location);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + location + "]";
    }
}
