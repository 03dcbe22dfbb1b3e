package pellaren.openmodularlighting.menu;

import java.util.function.LongSupplier;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3917;

import pellaren.openmodularlighting.blockentity.BeamFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.camo.CamoRules;

/**
 * A light's menu. Menu ids 0-35 are the player's inventory, {@link #LIGHT_SLOT} the light's slot,
 * and {@link #CAMO_SLOT} the disguise, on lights that can wear one.
 */
public abstract class FloodlightMenu extends class_1703 {

    /**
     * The ids follow from the order slots are added: the 36 player slots first, then the light's,
     * then the disguise.
     */
    public static final int LIGHT_SLOT = 36;
    public static final int CAMO_SLOT = 37;
    /** Data slots are sent as shorts, so each long value travels as four 16 bit parts. */
    private static final int PARTS = 4;

    protected final FloodlightBlockEntity light;

    protected FloodlightMenu(class_3917<?> type, int containerId, class_1661 inventory, FloodlightBlockEntity light) {
        super(type, containerId);
        this.light = light;
        // Main inventory, whose indices 9-35 become menu ids 0-26. Row 1, column 2 is index 20,
        // drawn at x 44, y 82.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(inventory, column + row * 9 + 9, 8 + column * 18, 64 + row * 18));
            }
        }
        // Hotbar, whose indices 0-8 become menu ids 27-35, drawn below the main rows.
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(inventory, column, 8 + column * 18, 122));
        }
        // Must come right after the 36 player slots so its id is LIGHT_SLOT.
        method_7621(new class_1735(light.getInventory(), 0, 26, 22));
        // Added last, so its id is CAMO_SLOT when present.
        if (hasCamoSlot()) {
            method_7621(new CamoSlot(light));
        }
    }

    public boolean hasCamoSlot() {
        return light.supportsCamo();
    }

    /** The floodlights that wait {@code timeoutFloodlights} after switching off. */
    public boolean hasTimeoutHint() {
        return light instanceof BeamFloodlightBlockEntity;
    }

    /** Shift-click: between the inventory and the light's slot; the disguise is not an item to move. */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = method_7611(index);
        if (index == CAMO_SLOT || !slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        // Copy kept before the move, since the move shrinks the stack in place. It is the result.
        class_1799 moved = stack.method_7972();
        // From the light's slot to any player slot, ids 0-35; from the player's slots only into
        // the light's slot.
        boolean done = index == LIGHT_SLOT
                ? method_7616(stack, 0, LIGHT_SLOT, true)
                : method_7616(stack, LIGHT_SLOT, LIGHT_SLOT + 1, false);
        if (!done) {
            return class_1799.field_8037;
        }
        // An emptied stack is replaced by the empty stack; a partly moved one only marks the slot
        // changed.
        if (stack.method_7960()) {
            slot.method_7673(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return moved;
    }

    /** A click on the disguise wears the carried block, if it makes one, and takes no item from the player. */
    @Override
    public void method_7593(int index, int button, class_1713 type, class_1657 player) {
        if (index != CAMO_SLOT) {
            super.method_7593(index, button, type, player);
        } else if (method_7611(index).method_7680(method_34255())) {
            method_7611(index).method_7673(method_34255());
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return !light.method_11015();
    }

    /** Data slots holding the values, each split into short-sized parts. */
    protected static class_3913 longData(LongSupplier... values) {
        return new class_3913() {
            @Override
            public int method_17390(int index) {
                // Value index / 4, bits 16 × (index % 4), lowest part first. For 70000 (0x11170),
                // part 0 is 0x1170 and part 1 is 1.
                return (int) (values[index / PARTS].getAsLong() >>> 16 * (index % PARTS) & 0xFFFF);
            }

            @Override
            public void method_17391(int index, int value) {
            }

            @Override
            public int method_17389() {
                return values.length * PARTS;
            }
        };
    }

    /** The value {@link #longData} sent as the {@code value}th, joined from its parts. */
    protected static long joined(class_3913 data, int value) {
        long joined = 0;
        for (int part = 0; part < PARTS; part++) {
            // The mask keeps a part received as a negative short from filling the higher bits with
            // ones.
            joined |= (data.method_17390(value * PARTS + part) & 0xFFFFL) << 16 * part;
        }
        return joined;
    }

    /** How many data slots {@link #longData} uses for that many values. */
    protected static int dataSlots(int values) {
        return values * PARTS;
    }

    /** The disguise: shows the item it is made of, and placing an item wears it if it makes a valid one. */
    private static final class CamoSlot extends class_1735 {

        private final FloodlightBlockEntity light;

        CamoSlot(FloodlightBlockEntity light) {
            // Its own one-slot container, which the overrides below bypass: the disguise lives in
            // the light.
            super(new class_1277(1), 0, 152, 36);
            this.light = light;
        }

        @Override
        public class_1799 method_7677() {
            return CamoRules.itemFor(light.getCamo());
        }

        @Override
        public void method_7673(class_1799 stack) {
            light.setCamo(CamoRules.disguiseFor(stack));
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return CamoRules.disguiseFor(stack) != null;
        }
    }
}
