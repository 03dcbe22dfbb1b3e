/*
 * Checks the grow light on one level: placed facing field_11036 with a signal block under it at
 * y=63 and a crop two blocks above at y=66, it is filled with energy from below and ticked. The
 * growth chance is forced to 1 so growth is deterministic, then restored in finally so later tests
 * read the configured value even if an assertion fails. The same crop is grown first in the
 * default mode and then in GrowMode.BLACK_LIGHT, set by one wrench click.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.GrowMode;
import pellaren.openmodularlighting.blockentity.GrowLightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlocks;

class GrowLightTest {

    private static final class_2338 LIGHT = new class_2338(0, 64, 0);
    private static final class_2338 CROP = new class_2338(0, 66, 0);

    @Test
    void growLightGrowsTheCropInFrontOnceASecondAtChanceOneInBothModes() {
        class_3218 level = TestGame.level();
        TestGame.place(level, LIGHT, ModBlocks.GROW_LIGHT, class_2350.field_11036);
        level.method_8652(new class_2338(0, 63, 0), class_2246.field_10002.method_9564(), 3);
        level.method_8652(CROP, class_2246.field_10293.method_9564(), 3);
        TestGame.insertEnergy(level, LIGHT, class_2350.field_11033, 1000, true);
        // Inserted twice from the back; how much each call accepts depends on the light's
        // capacity.
        TestGame.insertEnergy(level, LIGHT, class_2350.field_11033, 1000, true);
        var light = (GrowLightBlockEntity) level.method_8321(LIGHT);
        double chance = OMLConfig.get().general.chanceGrowLight;
        OMLConfig.get().general.chanceGrowLight = 1;
        try {
            TestGame.tick(level, 21); // grows at game times 1 and 21
            // Two growth ticks within 21 ticks raise the crop's age from 0 to 2.
            assertEquals(2, level.method_8320(CROP).method_11654(class_2302.field_10835));
            // The default mode leaves a phantom light in the cell directly in front, at y=65.
            assertTrue(level.method_8320(LIGHT.method_10093(class_2350.field_11036)).method_27852(ModBlocks.PHANTOM_LIGHT));

            class_3222 player = TestGame.player(level);
            player.method_6122(class_1268.field_5808, new class_1799(TestGame.WRENCH));
            level.method_8320(LIGHT).method_26174(level, player, class_1268.field_5808, TestGame.hit(LIGHT, class_2350.field_11036));
            assertEquals(GrowMode.BLACK_LIGHT, light.getMode());
            // In BLACK_LIGHT the cell in front is emptied, yet the next 20 ticks still add one age
            // step, to 3.
            assertTrue(level.method_8320(LIGHT.method_10093(class_2350.field_11036)).method_26215());
            TestGame.tick(level, 20);
            assertEquals(3, level.method_8320(CROP).method_11654(class_2302.field_10835));

            // Like the other panel lights, it may turn on again right after switching off.
            level.method_8652(new class_2338(0, 63, 0), class_2246.field_10124.method_9564(), 3);
            TestGame.tick(level, 1);
            level.method_8652(new class_2338(0, 63, 0), class_2246.field_10002.method_9564(), 3);
            assertEquals(0, light.ticksUntilOn(level));
        } finally {
            OMLConfig.get().general.chanceGrowLight = chance;
        }
    }
}
