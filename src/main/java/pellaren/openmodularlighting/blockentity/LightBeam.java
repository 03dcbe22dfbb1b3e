package pellaren.openmodularlighting.blockentity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.core.light.BeamCaster;
import pellaren.openmodularlighting.core.light.ShapeDiff;
import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.world.LevelLightWorld;
import pellaren.openmodularlighting.world.LightBlocks;
import pellaren.openmodularlighting.world.Positions;

import org.jetbrains.annotations.Nullable;

/**
 * The beam state of a floodlight and the code that applies it to the world: which light blocks
 * belong to this light, and how they follow its shape.
 *
 * <p>Recasting computes the new shape with {@link BeamCaster#cast}, releases the blocks that
 * {@linkplain ShapeDiff dropped out} of the previous shape, and joins every block of the new one.
 */
final class LightBeam {

    private static final String SHAPE = "shape";
    private static final String SHAPE_KEY = "shape_key";

    private final FloodlightBlockEntity light;

    /**
     * shape and shapeSet always hold the same positions; change them only through setShape.
     */
    private List<class_2338> shape = List.of();
    private Set<class_2338> shapeSet = Set.of();

    /** What the current shape was cast for. {@code null} until the first cast. */
    @Nullable
    private int[] shapeKey;

    LightBeam(FloodlightBlockEntity light) {
        this.light = light;
    }

    /** Whether the shape inputs changed since the last cast. */
    boolean needsRecast() {
        // A null key never equals a real key, so the first call after loading without a shape, or
        // after removeLights, always asks for a recast.
        return !Arrays.equals(shapeKey, light.shapeKey());
    }

    /** Casts the shape for current inputs and reconciles the blocks to it. */
    void recast(class_1937 level) {
        class_2338 origin = light.method_11016();
        LightBlock block = light.lightBlock();

        List<Pos> cast = BeamCaster.cast(
                light.currentShape(),
                Positions.toPos(origin),
                Positions.toFacing(light.facing()),
                light.lightType(),
                new LevelLightWorld(level));

        // Positions that appear in both the old and the new cast are not left here; they are
        // joined again below, so a block shared by both shapes keeps this light as a source.
        List<Pos> before = shape.stream().map(Positions::toPos).toList();
        for (Pos removed : ShapeDiff.between(before, cast).removed()) {
            LightBlocks.leave(level, Positions.toBlockPos(removed), block, origin);
        }

        List<class_2338> joined = new ArrayList<>();
        for (Pos pos : cast) {
            class_2338 blockPos = Positions.toBlockPos(pos);
            // Only positions the light block could actually be joined at become part of the shape.
            if (LightBlocks.join(level, blockPos, block, origin, light.isLightOn())) joined.add(blockPos);
        }
        setShape(joined);
        // The key is recorded only after the blocks have been reconciled.
        shapeKey = light.shapeKey();
    }

    /** Switches this light's blocks on or off. */
    void switchLights(class_1937 level, boolean on) {
        for (class_2338 pos : shape) LightBlocks.setActive(level, pos, light.lightBlock(), light.method_11016(), on);
    }

    /** Relinquishes this light's blocks. */
    void removeLights(class_1937 level) {
        for (class_2338 pos : shape) LightBlocks.leave(level, pos, light.lightBlock(), light.method_11016());
        setShape(List.of());
        // Clearing the key makes needsRecast true again.
        shapeKey = null;
    }

    List<class_2338> positions() {
        return shape;
    }

    /** Whether {@code pos} belongs to this light's shape; looked up in a set rather than the list. */
    boolean covers(class_2338 pos) {
        return shapeSet.contains(pos);
    }

    void write(class_2487 tag) {
        // Nothing is written before the first cast, and read treats a missing key as that same
        // state.
        if (shapeKey != null) {
            tag.method_10564(SHAPE, shape.stream().mapToLong(class_2338::method_10063).toArray());
            tag.method_10539(SHAPE_KEY, shapeKey);
        }
    }

    void read(class_2487 tag) {
        // A missing key means no shape was cast before saving.
        if (tag.method_10545(SHAPE_KEY)) {
            setShape(Arrays.stream(tag.method_10565(SHAPE))
                    .mapToObj(class_2338::method_10092)
                    .toList());
            shapeKey = tag.method_10561(SHAPE_KEY);
        } else {
            setShape(List.of());
            shapeKey = null;
        }
    }

    private void setShape(List<class_2338> positions) {
        // The list is an immutable copy and the set is built from the same positions, which keeps
        // covers consistent with positions.
        shape = List.copyOf(positions);
        shapeSet = new HashSet<>(positions);
    }
}
