package net.minecraft;

/** Stand-in for Minecraft's HolderLookup; its Provider is what saving code is handed. */
public interface class_7225 {
    /** Stand-in for HolderLookup.Provider. */
    interface class_7874 {
    }
}
