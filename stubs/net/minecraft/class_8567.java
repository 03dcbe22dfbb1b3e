package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's LootParams: here only its builder, which carries the parameters a block's drops read. */
public class class_8567 {
    private class_8567() {
    }

    /** Stand-in for LootParams.Builder. */
    public static class class_8568 {
        private final Map<class_169<?>, Object> params = new HashMap<>();

        /**
         * Drops the level; Minecraft's builder keeps it.
         */
        public class_8568(class_3218 level) {
        }

        public <T> class_8568 method_51877(class_169<T> param, @Nullable T value) {
            if (value != null) {
                params.put(param, value);
            }
            return this;
        }

        @Nullable
        public <T> T method_51876(class_169<T> param) {
            return (T) params.get(param);
        }
    }
}
