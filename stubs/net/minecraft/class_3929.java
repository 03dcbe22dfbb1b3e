package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's MenuScreens: the screen factory of each menu type. */
public final class class_3929 {
    static final Map<class_3917<?>, class_3930<?, ?>> FACTORIES = new HashMap<>();

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(
            class_3917<? extends M> type, class_3930<M, U> factory) {
        // A second registration for a type replaces the first here; the game throws
        // IllegalStateException.
        FACTORIES.put(type, factory);
    }

    public interface class_3930<M extends class_1703, U extends class_437 & class_3936<M>> {
        U create(M menu, class_1661 inventory, class_2561 title);
    }
}
