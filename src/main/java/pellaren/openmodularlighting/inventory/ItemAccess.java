package pellaren.openmodularlighting.inventory;

import net.minecraft.class_1277;
import net.minecraft.class_1799;

/** Outside access to a light's slots: items go in where the container allows them, and never come out. */
public final class ItemAccess {

    private final class_1277 container;

    private ItemAccess(class_1277 container) {
        this.container = container;
    }

    public static ItemAccess insertOnly(class_1277 container) {
        return new ItemAccess(container);
    }

    /** The container behind this access, for a caller that must restore it (a transaction's rollback). */
    public class_1277 container() {
        return container;
    }

    /** Inserts as much of the stack as fits, leaving the stack as it was; returns how many went in. */
    public int insert(class_1799 stack, boolean simulate) {
        int left = stack.method_7947();
        for (int slot = 0; slot < container.method_5439() && left > 0; slot++) {
            class_1799 there = container.method_5438(slot);
            // No slot takes more than both the stack's own maximum and the container's per-slot
            // maximum allow.
            int limit = Math.min(stack.method_7914(), container.method_5444());
            // Skips slots the container refuses for this stack, and slots that hold a different
            // item.
            if (!container.method_5437(slot, stack)
                    || !there.method_7960() && !class_1799.method_31577(there, stack)) {
                continue;
            }
            // Negative when the slot already holds more than the limit; the max below keeps that
            // from adding to what is left.
            int moved = Math.min(left, limit - there.method_7947());
            if (moved > 0 && !simulate) {
                // Writes a copy with the new count, so the caller's stack keeps its count.
                container.method_5447(slot, stack.method_46651(there.method_7947() + moved));
            }
            left -= Math.max(0, moved);
        }
        return stack.method_7947() - left;
    }
}
