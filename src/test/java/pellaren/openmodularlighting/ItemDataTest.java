/*
 * Checks that a light's settings survive being broken and placed again: the block is destroyed
 * with drops, the item entity at its position is picked up, and using that item on the block below
 * recreates the light with the same state. The second test shows that a light whose settings are
 * back to default drops an item with no tag at all.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.blockentity.ElectricFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.core.beam.BeamMode;
import pellaren.openmodularlighting.registry.ModBlocks;

class ItemDataTest {

    private static final class_2338 POS = new class_2338(0, 64, 0);
    private final class_3218 level = TestGame.level();

    /**
     * Destroys the block at POS with drops and returns the stack of the first item entity found in
     * POS's box; get(0) throws if nothing dropped.
     */
    private class_1799 breakLight() {
        level.method_22352(POS, true);
        return level.method_18467(class_1542.class, new class_238(POS)).get(0).method_6983();
    }

    @Test
    void brokenLightDropsItsSettingsAndPlacingTheItemRestoresThem() {
        TestGame.place(level, POS, ModBlocks.ELECTRIC_FLOODLIGHT, class_2350.field_11034);
        var light = (ElectricFloodlightBlockEntity) level.method_8321(POS);
        light.toggleInverted();
        light.setColor(3);
        light.setMode(BeamMode.WIDE_CONE);
        TestGame.insertEnergy(level, POS, null, 500, true);
        class_1799 item = breakLight();
        // Inverted, colour 3, WIDE_CONE and 500 stored energy are all non-default, so the item
        // carries block entity data.
        assertTrue(VersionCompat.hasBlockEntityData(item));

        class_2338 below = POS.method_10093(class_2350.field_11033);
        level.method_8652(below, class_2246.field_10340.method_9564(), 3);
        class_3222 player = TestGame.player(level);
        player.method_6122(class_1268.field_5808, item);
        // Using the item on the top face of the block below places it at POS; facing comes from
        // that clicked face, field_11036, not the field_11034 it had before.
        item.method_7909().method_7884(new net.minecraft.class_1838(player, class_1268.field_5808, TestGame.hit(below, class_2350.field_11036)));
        var placed = (ElectricFloodlightBlockEntity) level.method_8321(POS);
        assertEquals(class_2350.field_11036, placed.facing());
        assertTrue(placed.isInverted());
        assertEquals(3, placed.getColor());
        assertEquals(BeamMode.WIDE_CONE, placed.getMode());
        assertEquals(500, placed.getEnergyStore().getAmount());
    }

    @Test
    void lightWithoutCustomSettingsDropsAPlainItem() {
        TestGame.place(level, POS, ModBlocks.UV_FLOODLIGHT, class_2350.field_11034);
        var light = (FloodlightBlockEntity) level.method_8321(POS);
        // A new UV floodlight counts as having no custom settings; setting a camo makes it custom,
        // and clearing it with null undoes that.
        assertFalse(light.hasCustomSettings());
        light.setCamo(class_2246.field_10340.method_9564());
        assertTrue(light.hasCustomSettings());
        light.setCamo(null);
        assertFalse(breakLight().method_7985());
    }
}
