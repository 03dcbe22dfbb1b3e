package pellaren.openmodularlighting.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1920;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlocks;

import org.jetbrains.annotations.Nullable;

/**
 * Block tint for floodlights: the dye colour stored on the block entity,
 * brightened per floodlight type, or the disguised block's own tint when a
 * camo is installed.
 */
@Environment(EnvType.CLIENT)
public final class FloodlightTint {
    /** White: leaves the texture untinted. */
    private static final int NO_TINT = 0xFFFFFF;

    private FloodlightTint() {}

    /**
     * The tint for block {@code state} at {@code pos}, using the dye colour
     * stored on its block entity, or no tint when there is none. With a
     * disguise, every tint index but {@code 1} is taken from the disguised
     * block's own tinting.
     */
    public static int color(class_2680 state, @Nullable class_1920 level, @Nullable class_2338 pos, int tintIndex) {
        // Without a world, a position or a floodlight block entity there is no stored dye to read,
        // so the texture stays untinted.
        if (level == null || pos == null || !(level.method_8321(pos) instanceof FloodlightBlockEntity light)) {
            return NO_TINT;
        }
        class_2680 camo = light.getCamo();
        // Tint index 1 is never handed to the disguise, so that layer always keeps the dye tint.
        if (camo != null && tintIndex != 1) {
            // A disguise: these faces take the disguised block's own tints.
            // Tint index 1 stays on the dye tint.
            return class_310.method_1551().method_1505().method_1697(camo, level, pos, tintIndex);
        }
        return tint(light.getColor(), brightness(state.method_26204()));
    }

    /** The blocks to register the tints on. */
    public static class_2248[] tintedBlocks() {
        return ModBlocks.LIGHT_SOURCES.toArray(class_2248[]::new);
    }

    /** Brightness multiplier per floodlight type. */
    private static float brightness(class_2248 block) {
        // Blocks are matched by identity, so every block outside these three gets the default
        // multiplier.
        if (block == ModBlocks.CARBON_FLOODLIGHT) {
            return 1.41531F;
        }
        if (block == ModBlocks.ELECTRIC_FLOODLIGHT) {
            return 1.25120F;
        }
        if (block == ModBlocks.UV_FLOODLIGHT) {
            return 1.27300F;
        }
        return 1.21342F; // Any other light source.
    }

    /**
     * Dye colour times the brightness multiplier, clamped per channel; no
     * tint for an out-of-range dye id.
     */
    static int tint(int color, float brightness) {
        // Only dye ids 0 to 15 map to a dye colour; anything else, including a negative id, gives
        // no tint instead of a lookup.
        if (color < 0 || color > 15) {
            return NO_TINT;
        }
        int rgb = class_1767.method_7791(color).method_7794().field_16011;
        // Each channel is scaled and rounded separately, then capped at 255 so a bright dye cannot
        // carry into the next channel; 200 times 1.41531 rounds to 283 and is capped at 255.
        int r = Math.min(255, Math.round(((rgb >> 16) & 0xFF) * brightness));
        int g = Math.min(255, Math.round(((rgb >> 8) & 0xFF) * brightness));
        int b = Math.min(255, Math.round((rgb & 0xFF) * brightness));
        // The result is 0xRRGGBB with no alpha byte.
        return (r << 16) | (g << 8) | b;
    }
}
