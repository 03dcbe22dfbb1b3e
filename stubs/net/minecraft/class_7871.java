package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's HolderGetter: looks entries up by id. */
public interface class_7871<T> {
    @Nullable
    T get(class_2960 id);
}
