package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's MenuConstructor. */
@FunctionalInterface
public interface class_1270 {
    @Nullable
    class_1703 createMenu(int containerId, class_1661 inventory, class_1657 player);
}
