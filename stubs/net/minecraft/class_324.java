package net.minecraft;

import java.util.*;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's BlockColors: each block's colour provider; -1 (none) without. */
public class class_324 {
    public final Map<class_2248, class_322> providers = new HashMap<>();

    public int method_1697(class_2680 state, @Nullable class_1920 level, @Nullable class_2338 pos, int tintIndex) {
        class_322 provider = providers.get(state.method_26204());
        return provider == null ? -1 : provider.method_1693(state, level, pos, tintIndex);
    }
}
