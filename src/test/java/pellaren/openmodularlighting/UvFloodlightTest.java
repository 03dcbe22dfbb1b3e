/*
 * Tests the UV floodlight's beam and disguise slot. Where a UV beam crosses an electric
 * floodlight's beam, the cell becomes a lit UV light while the rest of the electric beam stays
 * phantom light. A player standing in the UV beam is hurt with the mod's UV damage type. The
 * second case opens the light's menu: the camo slot refuses an unsuitable item, and for a suitable
 * one the light wears a block state while the player keeps the stack.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.blockentity.UvFloodlightBlockEntity;
import pellaren.openmodularlighting.menu.FloodlightMenu;
import pellaren.openmodularlighting.registry.ModBlocks;
import pellaren.openmodularlighting.registry.ModDamageTypes;

class UvFloodlightTest {

    private final class_3218 level = TestGame.level();

    /**
     * Places the light and a signal block behind it, then inserts 1000 energy fifty times so even
     * a large store is filled as far as it will take.
     */
    private void poweredLight(class_2338 pos, net.minecraft.class_2248 block, class_2350 facing) {
        TestGame.place(level, pos, block, facing);
        level.method_8652(pos.method_10093(facing.method_10153()), class_2246.field_10002.method_9564(), 3);
        for (int i = 0; i < 50; i++) {
            TestGame.insertEnergy(level, pos, null, 1000, true);
        }
    }

    @Test
    void uvLightTakesOverPhantomLightsAndHurtsLivingThingsInsideOnceASecond() {
        poweredLight(new class_2338(0, 64, 0), ModBlocks.ELECTRIC_FLOODLIGHT, class_2350.field_11034);
        // Facing field_11043 from z=2, the UV beam passes z=1, 0 and -1 at x=3, crossing the
        // electric beam at (3,64,0).
        poweredLight(new class_2338(3, 64, 2), ModBlocks.UV_FLOODLIGHT, class_2350.field_11043);
        class_3222 player = TestGame.player(level);
        // (3.5,64,-0.5) puts the player inside block (3,64,-1), in the UV beam but off the
        // electric one.
        player.method_5814(3.5, 64, -0.5);
        level.method_8649(player);
        TestGame.tick(level, 3);
        var crossing = level.method_8320(new class_2338(3, 64, 0));
        assertTrue(crossing.method_27852(ModBlocks.UV_LIGHT) && crossing.method_11654(LightBlock.LIT));
        assertTrue(level.method_8320(new class_2338(4, 64, 0)).method_27852(ModBlocks.PHANTOM_LIGHT));
        TestGame.tick(level, 20);
        // Health 19 after 20 more ticks: the once-a-second hurt landed a single time.
        assertEquals(19, player.method_6032());
        assertTrue(player.method_6081().method_49708(ModDamageTypes.UV_LIGHT));
    }

    @Test
    void camoSlotWearsOnlyAValidDisguise() {
        class_2338 pos = new class_2338(0, 64, 0);
        TestGame.place(level, pos, ModBlocks.UV_FLOODLIGHT, class_2350.field_11036);
        var light = (UvFloodlightBlockEntity) level.method_8321(pos);
        class_3222 player = TestGame.player(level);
        level.method_8320(pos).method_26174(level, player, class_1268.field_5808, TestGame.hit(pos, class_2350.field_11036));
        var menu = (FloodlightMenu) player.field_7512;
        var camo = menu.method_7611(FloodlightMenu.CAMO_SLOT);
        assertFalse(camo.method_7680(new class_1799(class_1802.field_8280)));
        // A click with a stack wears it and leaves the player the whole stack.
        menu.method_34254(new class_1799(class_1802.field_20391, 64));
        // Clicks the camo slot with the cursor stack.
        menu.method_7593(FloodlightMenu.CAMO_SLOT, 0, class_1713.field_7790, player);
        // The light wears the field_10340 default state for the field_20391 item, while the cursor
        // still holds all 64.
        assertEquals(class_2246.field_10340.method_9564(), light.getCamo());
        assertEquals(64, menu.method_34255().method_7947());
        assertTrue(camo.method_7677().method_31574(class_1802.field_20391));
        // Emptying the slot clears the disguise to null.
        camo.method_7673(class_1799.field_8037);
        assertNull(light.getCamo());
    }
}
