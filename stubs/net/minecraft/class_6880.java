package net.minecraft;

/** Stand-in for Minecraft's Holder: a registry entry with its key. */
public record class_6880<T>(class_5321<T> key, T value) {
    public boolean method_40225(class_5321<T> other) {
        return key.equals(other);
    }
}
