/*
 * Follows fuel through a carbon floodlight powered by the block placed to its west. Coal is
 * inserted from above through Fabric's item storage, first in an aborted transaction and then in a
 * committed one. It burns on the first tick, and three charcoal are added by shift-click in the
 * menu. The light goes out exactly when all four items' fuel is spent, and a coal left in the slot
 * drops when the block is broken.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.blockentity.CarbonFloodlightBlockEntity;
import pellaren.openmodularlighting.menu.CarbonFloodlightMenu;
import pellaren.openmodularlighting.registry.ModBlocks;

class CarbonFloodlightTest {

    private static final class_2338 LIGHT = new class_2338(0, 64, 0);
    private static final class_1799 COAL = new class_1799(class_1802.field_8713);

    @Test
    void fuelFromOutsideOrTheMenuBurnsWhileItLastsAndOnlyComesOutWhenBroken() {
        class_3218 level = TestGame.level();
        TestGame.place(level, LIGHT, ModBlocks.CARBON_FLOODLIGHT, class_2350.field_11034);
        level.method_8652(LIGHT.method_10093(class_2350.field_11039), class_2246.field_10002.method_9564(), 3);
        var light = (CarbonFloodlightBlockEntity) level.method_8321(LIGHT);
        var storage = ItemStorage.SIDED.find(level, LIGHT, class_2350.field_11036);
        try (Transaction transaction = Transaction.openOuter()) {
            // The transaction closes without commit, so it aborts and the snapshot restores the
            // empty slot checked next.
            assertEquals(2, storage.insert(ItemVariant.of(COAL), 2, transaction));
        }
        assertTrue(light.getInventory().method_5438(0).method_7960());
        try (Transaction transaction = Transaction.openOuter()) {
            // An item that is neither coal nor charcoal is refused by the slot, so nothing goes
            // in.
            assertEquals(0, storage.insert(ItemVariant.of(new class_1799(class_1802.field_20391)), 1, transaction));
            assertEquals(1, storage.insert(ItemVariant.of(COAL), 1, transaction));
            // The storage is insertion-only, so nothing can be extracted.
            assertEquals(0, storage.extract(ItemVariant.of(COAL), 1, transaction));
            transaction.commit();
        }
        TestGame.tick(level, 1);
        assertTrue(light.isLightOn());
        // On the first tick prepare moved the single coal into the burning fuel (1600), so the
        // slot is empty while the light is on.
        assertTrue(light.getInventory().method_5438(0).method_7960());

        class_3222 player = TestGame.player(level);
        player.field_7514.method_5447(0, new class_1799(class_1802.field_8665, 3));
        level.method_8320(LIGHT).method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        var menu = (CarbonFloodlightMenu) player.field_7512;
        assertEquals(light.getTicksRemaining(), menu.getTicksRemaining());
        // Menu id 27 is the player's inventory slot 0, because ids 0-26 are the three rows holding
        // inventory slots 9-35; shift-clicking it moves all three charcoal into the light's slot.
        menu.method_7601(player, 27);
        assertEquals(3, light.getInventory().method_5438(0).method_7947());

        // Straight beam at one fuel per tick: 1600 - 1 from the first coal plus 3 × 1600 from the
        // charcoal gives 6399 ticks, so the light is still on after them and off one tick later.
        TestGame.tick(level, 4 * 1600 - 1);
        assertTrue(light.isLightOn());
        TestGame.tick(level, 1);
        assertFalse(light.isLightOn());
        assertTrue(light.getInventory().method_5438(0).method_7960());

        light.getInventory().method_5447(0, COAL.method_7972());
        // The block's own drop is turned off, yet the coal in the slot still appears as an item
        // entity at the light's position.
        level.method_22352(LIGHT, false);
        assertTrue(level.method_18467(class_1542.class, new class_238(LIGHT)).get(0).method_6983().method_31574(class_1802.field_8713));
    }
}
