/*
 * Covers phantom lights claimed by two floodlights at once. A at the origin shines along +x and B
 * at (5,64,-3) shines along +z, so both beams pass through SHARED. Switching sources off, breaking
 * one, blocking a beam and finally removing B show that a cell stays lit while any active source
 * lights it and is cleared only when no source claims it.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.registry.ModBlocks;

class LightBlocksTest {

    private static final class_2338 A = new class_2338(0, 64, 0);
    private static final class_2338 B = new class_2338(5, 64, -3);
    private static final class_2338 SHARED = new class_2338(5, 64, 0);
    private final class_3218 level = TestGame.level();

    /**
     * Places an electric floodlight with 1000 energy and a signal block right behind it, returning
     * that block's position so the test can remove it later.
     */
    private class_2338 light(class_2338 pos, class_2350 facing) {
        TestGame.place(level, pos, ModBlocks.ELECTRIC_FLOODLIGHT, facing);
        TestGame.insertEnergy(level, pos, null, 1000, true);
        class_2338 redstone = pos.method_10093(facing.method_10153());
        level.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        return redstone;
    }

    private boolean lit(class_2338 pos) {
        return level.method_8320(pos).method_27852(ModBlocks.PHANTOM_LIGHT) && level.method_8320(pos).method_11654(LightBlock.LIT);
    }

    private boolean air(int x, int z) {
        return level.method_8320(new class_2338(x, 64, z)).method_26215();
    }

    @Test
    void sharedLightStaysLitWhileEitherSourceIsOnAndGoesWhenNoneClaimsIt() {
        class_2338 redstoneA = light(A, class_2350.field_11034);
        class_2338 redstoneB = light(B, class_2350.field_11035);
        TestGame.tick(level, 1);
        assertTrue(lit(SHARED));
        level.method_8652(redstoneA, class_2246.field_10124.method_9564(), 3);
        TestGame.tick(level, 1);
        // B still lights SHARED, while cells only A reached, such as x=3, go dark.
        assertTrue(lit(SHARED));
        assertFalse(lit(new class_2338(3, 64, 0)));
        level.method_8652(redstoneB, class_2246.field_10124.method_9564(), 3);
        TestGame.tick(level, 1);
        assertFalse(lit(SHARED));

        // Breaking A removes the cells only it claimed, but SHARED stays because B still claims
        // it.
        level.method_22352(A, false);
        assertTrue(air(3, 0));
        assertFalse(air(5, 0));
        // This block in B's path at z=2 cuts the beam, so the cells past it, such as z=3, are
        // removed.
        level.method_8652(new class_2338(5, 64, 2), class_2246.field_10340.method_9564(), 3);
        TestGame.tick(level, 1);
        assertTrue(air(5, 3));

        level.method_8544(B);
        // After method_8544(B), one tick at random tick speed 4096 clears SHARED, which no source
        // claims any more.
        level.setRandomTickSpeed(4096);
        TestGame.tick(level, 1);
        assertTrue(air(5, 0));
    }
}
