package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's AbstractContainerMenu: slots numbered in the order added, and data slots. */
public abstract class class_1703 {
    private final List<class_1735> slots = new ArrayList<>();
    private final List<class_3913> data = new ArrayList<>();
    public final int field_7763;
    private class_1799 carried = class_1799.field_8037;
    @Nullable
    private final class_3917<?> type;

    protected class_1703(@Nullable class_3917<?> type, int containerId) {
        this.type = type;
        this.field_7763 = containerId;
    }

    public class_3917<?> method_17358() {
        // A null type gives null here, unlike Minecraft, which throws.
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 added) {
        data.add(added);
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /** Sets a data slot, as the client does when the server's value arrives. */
    public void method_7606(int id, int value) {
        for (class_3913 d : data) {
            if (id < d.method_17389()) {
                d.method_17391(id, value);
                return;
            }
            id -= d.method_17389();
        }
    }

    public List<class_1735> slots() {
        return slots;
    }

    /** Sends every data slot to the client, as on opening. */
    void sendAllData(class_3244 remote) {
        int id = 0;
        for (class_3913 d : data) {
            for (int i = 0; i < d.method_17389(); i++) {
                remote.sendData(field_7763, id++, d.method_17390(i));
            }
        }
    }

    /** The stack on the player's cursor. */
    public class_1799 method_34255() {
        return carried;
    }

    public void method_34254(class_1799 stack) {
        carried = stack;
    }

    /** A click on a slot; the stand-in only moves as much of the carried stack into it as fits. */
    public void method_7593(int index, int button, class_1713 type, class_1657 player) {
        method_7616(carried, index, index + 1, false);
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    /** Moves as much of the stack as fits into slots start (inclusive) to end (exclusive). */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = slots.get(reverse ? end - 1 - n : start + n);
                class_1799 there = slot.method_7677();
                int limit = Math.min(slot.method_7676(), stack.method_7914());
                if (pass == 0 && !there.method_7960() && class_1799.method_31577(there, stack)) {
                    int add = Math.min(stack.method_7947(), limit - there.method_7947());
                    if (add > 0) {
                        there.method_7939(there.method_7947() + add);
                        stack.method_7934(add);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && there.method_7960() && slot.method_7680(stack)) {
                    int add = Math.min(stack.method_7947(), limit);
                    slot.method_7673(stack.method_46651(add));
                    stack.method_7934(add);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
