package net.minecraft;

/** Stand-in for Minecraft's Inventory: 36 slots (the hotbar is 0-8) and the offhand, kept like a simple container's. */
public class class_1661 extends class_1277 {
    public static final int MAIN_SIZE = 36;
    /**
     * The offhand is 36 here, not 40 as in Minecraft, because there are no armour slots.
     */
    static final int OFFHAND_SLOT = MAIN_SIZE;

    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(MAIN_SIZE + 1);
        this.field_7546 = player;
    }
}
