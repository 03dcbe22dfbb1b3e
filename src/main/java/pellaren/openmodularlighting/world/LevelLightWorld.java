package pellaren.openmodularlighting.world;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.core.light.Cell;
import pellaren.openmodularlighting.core.light.LightWorld;
import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.registry.ModBlocks;

/**
 * {@link LightWorld} backed by live Minecraft blocks. {@link #cellAt} classifies a cell by what it contains.
 *
 * @param level the level to read cells from
 */
public record LevelLightWorld(class_1937 level) implements LightWorld {
    /**
     * Checks run in order, so air, phantom lights and UV lights are classified before the opacity
     * test and are never reported as transparent or opaque.
     */
    @Override
    public Cell cellAt(Pos pos) {
        var cell = Positions.toBlockPos(pos);
        if (!level.method_22340(cell)) {
            return Cell.UNLOADED;
        }
        var state = level.method_8320(cell);
        if (state.method_26215()) {
            return Cell.AIR;
        }
        if (state.method_27852(ModBlocks.PHANTOM_LIGHT)) {
            return Cell.PHANTOM_LIGHT;
        }
        if (state.method_27852(ModBlocks.UV_LIGHT)) {
            return Cell.UV_LIGHT;
        }
        // A cell counts as transparent only when it is not solid and blocks less light than the
        // level's maximum; anything else is opaque.
        if (!state.method_26216(level, cell) && state.method_26193(level, cell) < level.method_8315()) {
            return Cell.TRANSPARENT;
        }
        return Cell.OPAQUE;
    }
}
