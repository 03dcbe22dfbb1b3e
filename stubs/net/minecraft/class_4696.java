package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ItemBlockRenderTypes: each block's layer, solid unless set. */
public final class class_4696 {
    public static final Map<class_2248, class_1921> TYPE_BY_BLOCK = new HashMap<>();

    public static class_1921 method_23679(class_2680 state) {
        return TYPE_BY_BLOCK.getOrDefault(state.method_26204(), class_1921.SOLID);
    }
}
