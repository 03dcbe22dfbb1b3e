package net.minecraft;

import java.util.List;
import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's BlockBehaviour: the overridable behaviour of a block, with its defaults. */
public abstract class class_4970 {
    final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        return false;
    }

    /** How much light the block stops: all of it when it occludes, else none. */
    public int method_9505(class_2680 state, class_1922 level, class_2338 pos) {
        // Gives only 15 or 0; the game takes the maximum from the level, and gives 1 to a
        // non-solid block that stops skylight.
        return state.method_26216(level, pos) ? 15 : 0;
    }

    /** The state was replaced: a block entity that no longer belongs is removed. */
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() instanceof class_2343 && !newState.method_27852(state.method_26204())) {
            level.method_8544(pos);
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    /** The block's loot: the block's own item, unless it has no loot table. */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        // Loot tables are not read, so a block with one drops a single item of its own; the game
        // rolls its loot table.
        class_1792 item = ((class_2248) this).method_8389();
        return properties.noLootTable || item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item));
    }

    /** Stand-in for BlockBehaviour.Properties: what the stand-in simulates is kept, the rest accepted. */
    public static class class_2251 {
        boolean canOcclude = true;
        boolean randomTicks;
        boolean noLootTable;
        boolean replaceable;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_51371() {
            replaceable = true;
            return this;
        }

        /**
         * Only occlusion is cleared; the game also turns off collision, which is not modelled
         * here.
         */
        public class_2251 method_9634() {
            canOcclude = false;
            return this;
        }

        public class_2251 method_22488() {
            canOcclude = false;
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_42327() {
            noLootTable = true;
            return this;
        }

        public class_2251 method_50012(class_3619 reaction) {
            return this;
        }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }

        /**
         * The function is dropped, so no block gives off light here.
         */
        public class_2251 method_9631(ToIntFunction<class_2680> level) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sound) {
            return this;
        }

        public class_2251 method_26235(class_4972<?> predicate) {
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26243(class_4973 predicate) {
            return this;
        }

        public class_2251 method_26245(class_4973 predicate) {
            return this;
        }
    }

    /** Stand-in for BlockBehaviour.StateArgumentPredicate. */
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 level, class_2338 pos, A argument);
    }

    /** Stand-in for BlockBehaviour.StatePredicate. */
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 level, class_2338 pos);
    }
}
