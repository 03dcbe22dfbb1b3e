package pellaren.openmodularlighting.core.light;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.core.math.Facing;
import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.core.math.Rotation;

/** Turns a {@link BeamShape} into the world positions a light's blocks go to. */
public final class BeamCaster {

    private BeamCaster() {
    }

    /**
     * Walks each ray of the shape, turned to {@code facing}, outward from {@code origin}: keeps the
     * cells the type may sit in, goes on through the cells it passes, and ends the ray at a cell
     * that stops it. Each position appears once, in order of first appearance.
     */
    public static List<Pos> cast(BeamShape shape, Pos origin, Facing facing, LightType type, LightWorld world) {
        // Rays share the cells near the light, so a set keeps each one once.
        Set<Pos> cells = new LinkedHashSet<>();
        for (List<Pos> ray : shape.rays()) {
            for (Pos offset : ray) {
                // The offsets face EAST, so each is turned to the light's facing before the origin
                // is added.
                Pos pos = origin.offset(Rotation.rotate(offset, facing));
                LightType.Action action = type.actionAt(world.cellAt(pos));
                if (action == LightType.Action.STOP) {
                    // Only this ray ends; the outer loop goes on with the next ray, and cells kept
                    // from earlier rays stay.
                    break;
                }
                if (action == LightType.Action.SIT) {
                    // PASS cells are walked through but not kept.
                    cells.add(pos);
                }
            }
        }
        // An unmodifiable copy in first-seen order, so later changes to the set do not reach the
        // caller.
        return List.copyOf(cells);
    }
}
