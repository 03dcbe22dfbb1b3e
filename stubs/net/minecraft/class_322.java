package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's BlockColor: a block's tint for a tint index. */
public interface class_322 {
    int method_1693(class_2680 state, @Nullable class_1920 level, @Nullable class_2338 pos, int tintIndex);
}
