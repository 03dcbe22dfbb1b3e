package net.minecraft;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's Player: an inventory, the open menu, and what it holds in its hands. */
public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 field_7512;
    private final GameProfile profile;
    private boolean shiftKeyDown;

    protected class_1657(class_1937 level, GameProfile profile) {
        super(level, 0.6, 1.8);
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    public class_1799 method_6047() {
        return field_7514.method_5438(field_7514.field_7545);
    }

    public class_1799 method_6079() {
        // The offhand here is inventory slot 36. Minecraft's Inventory puts it at 40, after four
        // armour slots.
        return field_7514.method_5438(class_1661.OFFHAND_SLOT);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        field_7514.method_5447(hand == class_1268.field_5808 ? field_7514.field_7545 : class_1661.OFFHAND_SLOT, stack);
    }

    public boolean method_5715() {
        return shiftKeyDown;
    }

    public void method_5660(boolean down) {
        shiftKeyDown = down;
    }

    public OptionalInt method_17355(class_3908 provider) {
        return OptionalInt.empty();
    }
}
