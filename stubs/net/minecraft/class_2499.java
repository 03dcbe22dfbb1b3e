package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft's ListTag. */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(tag -> copy.add(tag.method_10707()));
        return copy;
    }

    public class_2487 method_10602(int index) {
        // A negative index throws here; Minecraft gives an empty compound.
        return index < size() && get(index) instanceof class_2487 tag ? tag : new class_2487();
    }
}
