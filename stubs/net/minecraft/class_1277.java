package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's SimpleContainer: a fixed number of slots that tell listeners of changes. */
public class class_1277 implements class_1263 {
    private final class_2371<class_1799> items;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        items = class_2371.method_10213(size, class_1799.field_8037);
    }

    public void method_5489(class_1265 listener) {
        listeners.add(listener);
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Unlike Minecraft's SimpleContainer, the stack is stored as given; its count is not cut
        // down to the container's stack limit.
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = items.get(slot);
        class_1799 taken = stack.method_46651(Math.min(amount, stack.method_7947()));
        if (!taken.method_7960()) {
            stack.method_7934(taken.method_7947());
            method_5431();
        }
        return taken;
    }

    @Override
    public void method_5431() {
        listeners.forEach(listener -> listener.method_5453(this));
    }
}
