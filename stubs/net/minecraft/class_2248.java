package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's Block: builds its states from the properties it declares. */
public class class_2248 extends class_4970 implements class_1935 {
    private final class_2689<class_2248, class_2680> stateDefinition;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        stateDefinition = builder.build();
        defaultState = stateDefinition.method_11664();
    }

    /** Declares the block's properties. */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return stateDefinition;
    }

    /** The state to place for this context; the default state unless a block says otherwise. */
    @Nullable
    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    /** A box in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** The block's name: its translation key, "block.namespace.path". */
    public class_5250 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
    }

    @Override
    public class_1792 method_8389() {
        return class_1747.BY_BLOCK.getOrDefault(this, class_1802.field_8162);
    }

    /** Drops the block's loot, with what its block entity adds, as item entities at pos. */
    public static void method_9610(class_2680 state, class_1937 level, class_2338 pos, @Nullable class_2586 entity) {
        if (level instanceof class_3218 server) {
            for (class_1799 stack : method_9562(state, server, pos, entity)) {
                // Drops appear exactly at the block centre, with no game-rule check. Minecraft's
                // popResource adds a small random offset and skips drops when block drops are
                // turned off.
                level.method_8649(new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                        pos.method_10260() + 0.5, stack));
            }
        }
    }

    public static List<class_1799> method_9562(class_2680 state, class_3218 level, class_2338 pos,
                                               @Nullable class_2586 entity) {
        return state.method_26204().method_9560(state,
                new class_8567.class_8568(level).method_51877(class_181.field_1228, entity));
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
