package net.minecraft;

/** Stand-in for Minecraft's Inventory: 36 slots (the hotbar is 0-8) and the offhand. */
public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36;
    static final int OFFHAND_SLOT = MAIN_SIZE;

    public final class_1657 field_7546;
    public int field_7545;
    private final class_2371<class_1799> items = class_2371.method_10213(MAIN_SIZE + 1, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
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
        items.set(slot, stack);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = items.get(slot).method_46651(Math.min(amount, items.get(slot).method_7947()));
        items.get(slot).method_7934(taken.method_7947());
        return taken;
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }
}
