/*
 * Tests how panel lights group into clusters and share energy. Panels in a row facing the same way
 * join one cluster, a panel facing elsewhere stays apart, energy enters only from a panel's back
 * and reaches other members, and breaking the middle panel splits the row. A cube light is checked
 * separately for taking energy on every side.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.blockentity.PanelLightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlocks;

class PanelLightTest {

    private final class_3218 level = TestGame.level();

    /**
     * Places a square fluorescent light at (x,64,0) with the given facing and returns its block
     * entity.
     */
    private PanelLightBlockEntity panel(int x, class_2350 facing) {
        class_2338 pos = new class_2338(x, 64, 0);
        TestGame.place(level, pos, ModBlocks.SQUARE_FLUORESCENT_LIGHT, facing);
        return (PanelLightBlockEntity) level.method_8321(pos);
    }

    @Test
    void panelsFacingTheSameWayShareEnergyFromTheirBackAndSplitWhenTheMiddleBreaks() {
        PanelLightBlockEntity first = panel(0, class_2350.field_11036);
        PanelLightBlockEntity middle = panel(1, class_2350.field_11036);
        PanelLightBlockEntity last = panel(2, class_2350.field_11036);
        PanelLightBlockEntity other = panel(3, class_2350.field_11043);
        // Signal block under the first panel, on its back; one tick then forms the clusters.
        level.method_8652(new class_2338(0, 63, 0), class_2246.field_10002.method_9564(), 3);
        TestGame.tick(level, 1);
        assertSame(first.cluster(), last.cluster());
        assertEquals(3, first.cluster().members().size());
        assertNotSame(first.cluster(), other.cluster());

        // The front face accepts nothing; the back face takes all 900.
        assertEquals(0, TestGame.insertEnergy(level, first.method_11016(), class_2350.field_11036, 900, true));
        assertEquals(900, TestGame.insertEnergy(level, first.method_11016(), class_2350.field_11033, 900, true));
        TestGame.tick(level, 20);
        assertTrue(last.buffer().store().getAmount() > 0);
        // After 20 ticks the cluster holds 880, so the row spent 20 units in 20 ticks, and the
        // last panel's own buffer got a share although the energy entered at the first.
        assertEquals(900 - 20, middle.getEnergyAccess(null).getAmount());
        var lit = level.method_8320(new class_2338(0, 66, 1));
        assertTrue(lit.method_27852(ModBlocks.PHANTOM_LIGHT) && lit.method_11654(LightBlock.LIT));

        // With the middle gone, first and last are no longer adjacent, so the next tick gives them
        // separate clusters.
        level.method_22352(middle.method_11016(), false);
        TestGame.tick(level, 1);
        assertNotSame(first.cluster(), last.cluster());
    }

    @Test
    void cubeLightTakesEnergyFromEverySide() {
        class_2338 pos = new class_2338(0, 64, 0);
        TestGame.place(level, pos, ModBlocks.CUBE_LIGHT, class_2350.field_11036);
        for (class_2350 side : class_2350.values()) {
            // Each of the values() directions accepts the full 10 units.
            assertEquals(10, TestGame.insertEnergy(level, pos, side, 10, true));
        }
    }
}
