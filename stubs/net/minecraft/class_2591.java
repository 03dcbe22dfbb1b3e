package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's BlockEntityType. The blocks create their entities themselves, so the
 * stand-in's type is only an identity that registries and API lookups key on.
 */
public class class_2591<T extends class_2586> {
    private class_2591() {
    }

    /** Stand-in for BlockEntityType.BlockEntitySupplier. */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /** Stand-in for BlockEntityType.Builder. */
    public static final class class_2592<T extends class_2586> {
        private class_2592() {
        }

        /**
         * The factory and blocks are ignored; the game's type keeps both.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>();
        }

        /** Builds the type; the data-fixer type the game takes is not used by the stand-in. */
        public class_2591<T> method_11034(@Nullable Object dataFixerType) {
            return new class_2591<>();
        }
    }
}
