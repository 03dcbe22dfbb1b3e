/*
 * Exercises the electric floodlight on a fresh level per test. A light at the origin faces along
 * +x, a block set at REDSTONE behind it gives the signal, and energy goes in through TestGame
 * before the level is ticked. Assertions then read the phantom light blocks left along the beam,
 * the light's energy store, its menu, its wrench and dye handling, and the update packet it sends
 * to clients.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pellaren.openmodularlighting.TestGame.tick;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2622;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.blockentity.ElectricFloodlightBlockEntity;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamMode;
import pellaren.openmodularlighting.menu.ElectricFloodlightMenu;
import pellaren.openmodularlighting.registry.ModBlocks;

class FloodlightTest {

    private static final class_2338 LIGHT = new class_2338(0, 64, 0);
    /**
     * The neighbour on the field_11039 side, which the lit cells at x=1..9 show is the light's
     * back.
     */
    private static final class_2338 REDSTONE = LIGHT.method_10093(class_2350.field_11039);
    /**
     * Instance fields are rebuilt for every test method under JUnit's default per-method
     * lifecycle, so each test starts with its own level and a newly placed light.
     */
    private final class_3218 level = TestGame.level();
    private final ElectricFloodlightBlockEntity light = placeLight();

    /**
     * Places the light facing field_11034 and returns its block entity; the cast fails if the
     * block there carries another block entity type.
     */
    private ElectricFloodlightBlockEntity placeLight() {
        TestGame.place(level, LIGHT, ModBlocks.ELECTRIC_FLOODLIGHT, class_2350.field_11034);
        return (ElectricFloodlightBlockEntity) level.method_8321(LIGHT);
    }

    /**
     * True only for a phantom light whose LIT property is set; an unlit phantom light, or any
     * other block, counts as dark.
     */
    private boolean lit(int x) {
        var state = level.method_8320(new class_2338(x, 64, 0));
        return state.method_27852(ModBlocks.PHANTOM_LIGHT) && state.method_11654(LightBlock.LIT);
    }

    @Test
    void poweredLightFillsItsBeamUntilAnOpaqueBlock() {
        // The block at x=5 lets the beam pass, as lit(4) and lit(6) show, and is left as it was
        // rather than replaced; the block at x=10 stops the beam, so x=11 stays empty.
        level.method_8652(new class_2338(5, 64, 0), class_2246.field_10033.method_9564(), 3);
        level.method_8652(new class_2338(10, 64, 0), class_2246.field_10340.method_9564(), 3);
        level.method_8652(REDSTONE, class_2246.field_10002.method_9564(), 3);
        TestGame.insertEnergy(level, LIGHT, class_2350.field_11039, 1000, true);
        tick(level, 1);
        assertTrue(lit(1) && lit(4) && lit(6) && lit(9));
        assertTrue(level.method_8320(new class_2338(5, 64, 0)).method_27852(class_2246.field_10033));
        assertTrue(level.method_8320(new class_2338(11, 64, 0)).method_26215());
        // One tick in STRAIGHT mode costs 10 units: 1000 in, 990 left.
        assertEquals(1000 - 10, light.getEnergyStore().getAmount());
    }

    @Test
    void lightGoesDarkWithoutSignalOrEnergyAndWaitsItsTimeout() {
        level.method_8652(REDSTONE, class_2246.field_10002.method_9564(), 3);
        // 25 units cover two ticks at 10 each, leaving 5 after the second tick.
        TestGame.insertEnergy(level, LIGHT, null, 25, true);
        tick(level, 2);
        assertTrue(lit(3));
        tick(level, 1); // 5 left: less than a tick's use
        assertFalse(lit(3));
        // Running dry keeps the phantom light in place but switches it off.
        assertTrue(level.method_8320(new class_2338(3, 64, 0)).method_27852(ModBlocks.PHANTOM_LIGHT));
        TestGame.insertEnergy(level, LIGHT, null, 1000, true);
        // After going dark the light waits timeoutFloodlights ticks before it may relight: with a
        // timeout of T, T ticks still leave it dark and tick T+1 lights it.
        int timeout = OMLConfig.get().general.timeoutFloodlights;
        assertEquals(timeout, light.ticksUntilOn(level));
        tick(level, timeout);
        assertFalse(lit(3));
        tick(level, 1);
        assertTrue(lit(3));
        // Replacing the signal block with field_10124 drops the signal; the light goes dark on the
        // next tick, with no wait on the way down.
        level.method_8652(REDSTONE, class_2246.field_10124.method_9564(), 3);
        tick(level, 1);
        assertFalse(lit(3));
    }

    @Test
    void energyUseFollowsTheModeAndAnAbortedInsertLeavesNothing() {
        // Passing false leaves the transaction uncommitted, so the insert is rolled back and the
        // store stays at zero.
        TestGame.insertEnergy(level, LIGHT, class_2350.field_11039, 1000, false);
        assertEquals(0, light.getEnergyStore().getAmount());
        level.method_8652(REDSTONE, class_2246.field_10002.method_9564(), 3);
        light.setMode(BeamMode.WIDE_CONE);
        TestGame.insertEnergy(level, LIGHT, class_2350.field_11039, 1000, true);
        tick(level, 1);
        // The per-tick cost scales with the mode: 10 times WIDE_CONE's cost factor is taken on the
        // one tick.
        assertEquals(1000 - 10 * BeamMode.WIDE_CONE.costFactor(), light.getEnergyStore().getAmount());
    }

    @Test
    void menuReportsEnergyAndCapacity() {
        TestGame.insertEnergy(level, LIGHT, null, 1000, true);
        class_3222 player = TestGame.player(level);
        // Using the block with an empty hand opens the menu, which becomes the player's open
        // container.
        level.method_8320(LIGHT).method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        var menu = (ElectricFloodlightMenu) player.field_7512;
        assertEquals(1000, menu.getEnergy());
        assertEquals(ElectricFloodlightBlockEntity.CAPACITY, menu.getCapacity());
        // The electric floodlight's menu has no disguise slot, unlike the UV floodlight's.
        assertFalse(menu.hasCamoSlot());
    }

    @Test
    void wrenchCyclesModesAndTogglesInvertedAndDyeColoursForClients() {
        class_3222 player = TestGame.player(level);
        // One-element array so the listener lambda can count into it.
        int[] updates = {0};
        level.addBlockUpdateListener(pos -> updates[0]++);
        player.method_6122(class_1268.field_5808, new class_1799(TestGame.WRENCH));
        var state = level.method_8320(LIGHT);
        // Beam size in STRAIGHT mode, to compare against the larger NARROW_CONE shape after the
        // first click.
        int straight = light.getShape().size();
        state.method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        assertEquals(BeamMode.NARROW_CONE, light.getMode());
        assertTrue(light.getShape().size() > straight);
        state.method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        state.method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        // Three wrench clicks bring the mode back to STRAIGHT, so the cycle seen here has three
        // steps.
        assertEquals(BeamMode.STRAIGHT, light.getMode());
        // With method_5660(true) set on the player, the wrench toggles inverted instead of
        // stepping the mode.
        player.method_5660(true);
        state.method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        assertTrue(light.isInverted());
        assertEquals(BeamMode.STRAIGHT, light.getMode());
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8264));
        // Reset so only the dye click's block updates are counted.
        updates[0] = 0;
        state.method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
        assertEquals(14, light.getColor());
        // Exactly one block update goes out for the colour change, and the update packet's tag
        // carries the new colour for clients.
        assertEquals(1, updates[0]);
        assertEquals(14, ((class_2622) light.method_38235()).method_11290().method_10550("color"));
    }
}
