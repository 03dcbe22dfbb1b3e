package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's HolderLookup; its Provider is what saving code is handed. */
public interface class_7225 {
    /** Stand-in for HolderLookup.Provider. */
    interface class_7874 {
        /** A registry's entries (its lookup there); only data generation's registry builder holds any. */
        default <T> Stream<class_6880<T>> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
            return Stream.empty();
        }
    }
}
