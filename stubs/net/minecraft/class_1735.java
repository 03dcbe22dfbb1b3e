package net.minecraft;

/** Stand-in for Minecraft's Slot: one slot of a container, shown in a menu at (x, y). */
public class class_1735 {
    public final class_1263 field_7871;
    private final int slot;
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.slot = slot;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(slot);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(slot, stack);
        method_7668();
    }

    public boolean method_7680(class_1799 stack) {
        // Minecraft's Slot answers true here on its own; this stub asks the container instead.
        return field_7871.method_5437(slot, stack);
    }

    public int method_7676() {
        return field_7871.method_5444();
    }

    public void method_7668() {
        field_7871.method_5431();
    }
}
