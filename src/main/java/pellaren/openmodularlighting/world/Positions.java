package pellaren.openmodularlighting.world;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

import pellaren.openmodularlighting.core.math.Facing;
import pellaren.openmodularlighting.core.math.Pos;

/**
 * Conversion between Minecraft's block positions and directions and the core's {@link Pos} and {@link Facing}.
 */
public final class Positions {
    private Positions() {}

    /** Copies the integer coordinates out of a Minecraft block position. */
    public static Pos toPos(class_2338 pos) {
        return new Pos(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    /** Builds a Minecraft block position with the same coordinates. */
    public static class_2338 toBlockPos(Pos pos) {
        return new class_2338(pos.x(), pos.y(), pos.z());
    }

    /** Maps a Minecraft direction to the facing with the same ordinal. */
    public static Facing toFacing(class_2350 direction) {
        // Relies on Facing declaring its constants in the same order as Minecraft's directions;
        // reordering either breaks this mapping.
        return Facing.byOrdinal(direction.ordinal());
    }

    /** Maps a facing to the Minecraft direction with the same ordinal. */
    public static class_2350 toDirection(Facing facing) {
        // Inverse of toFacing under the same ordering rule; an ordinal outside Minecraft's
        // directions throws.
        return class_2350.values()[facing.ordinal()];
    }
}
