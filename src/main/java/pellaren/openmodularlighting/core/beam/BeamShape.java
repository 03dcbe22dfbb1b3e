package pellaren.openmodularlighting.core.beam;

import java.util.ArrayList;
import java.util.List;

import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.core.math.Rotation;

/**
 * The cells a light fills, as offsets authored for a light facing EAST (+x is in front; see
 * {@link Rotation}). The offsets are grouped in rays, each ordered outward from the light, so a
 * blocked cell ends the rest of its ray while the other rays go on.
 *
 * <p>A ray is the stepped line of cells from the light toward one target cell, and a shape is the
 * rays toward a set of target cells. Rays share the cells near the light; the caster keeps each
 * cell once.
 */
public final class BeamShape {

    /** The cube light fills the cube reaching 2 cells out on every side: 5 by 5 by 5. */
    private static final int CUBE_RADIUS = 2;
    /** A fluorescent panel lights 4 cells deep in front of its face. */
    private static final int FLUORESCENT_DEPTH = 4;
    /** A fluorescent panel lights 1 cell to each side of its axis: 3 by 3 across. */
    private static final int FLUORESCENT_RADIUS = 1;
    /** The UV beam widens to 1 cell around its axis at its far end. */
    private static final int UV_RADIUS = 1;
    /** The narrow cone widens 1 cell sideways for every 4 cells out. */
    private static final int NARROW_CONE_SLOPE = 4;
    /** The wide cone widens 1 cell sideways for every 2 cells out. */
    private static final int WIDE_CONE_SLOPE = 2;

    /**
     * Its list comes from List.of and cannot change, so one instance serves every caller.
     */
    private static final BeamShape EMPTY = new BeamShape(List.of());

    private final List<List<Pos>> rays;

    private BeamShape(List<List<Pos>> rays) {
        this.rays = rays;
    }

    /** The rays, each ordered outward from the light. */
    public List<List<Pos>> rays() {
        return rays;
    }

    /** Places nothing. */
    public static BeamShape empty() {
        return EMPTY;
    }

    /** The cube light: every cell of the small cube around the light. */
    public static BeamShape cube() {
        // Includes the origin, whose ray is empty, so the light's own cell stays free.
        List<Pos> targets = new ArrayList<>();
        for (int x = -CUBE_RADIUS; x <= CUBE_RADIUS; x++) {
            for (int y = -CUBE_RADIUS; y <= CUBE_RADIUS; y++) {
                for (int z = -CUBE_RADIUS; z <= CUBE_RADIUS; z++) {
                    targets.add(new Pos(x, y, z));
                }
            }
        }
        return toward(targets);
    }

    /** A panel light: the box in front of its face. */
    public static BeamShape fluorescent() {
        List<Pos> targets = new ArrayList<>();
        // Starts at 1, so the rows begin in front of the panel, not in its own cell.
        for (int x = 1; x <= FLUORESCENT_DEPTH; x++) {
            for (int y = -FLUORESCENT_RADIUS; y <= FLUORESCENT_RADIUS; y++) {
                for (int z = -FLUORESCENT_RADIUS; z <= FLUORESCENT_RADIUS; z++) {
                    targets.add(new Pos(x, y, z));
                }
            }
        }
        return toward(targets);
    }

    /** The UV floodlight: a beam {@code range} cells long that widens a little. */
    public static BeamShape uv(int range) {
        return cone(range, UV_RADIUS);
    }

    /** A single line of {@code range} cells straight ahead. */
    public static BeamShape straight(int range) {
        return cone(range, 0);
    }

    /**
     * The radius is range / 4 rounded down: range 16 gives radius 4 at the far end, and a range
     * below 4 gives a straight line.
     */
    public static BeamShape narrowCone(int range) {
        return cone(range, range / NARROW_CONE_SLOPE);
    }

    /**
     * The radius is range / 2 rounded down: range 16 gives radius 8.
     */
    public static BeamShape wideCone(int range) {
        return cone(range, range / WIDE_CONE_SLOPE);
    }

    /** Rays toward every cell of the disc of {@code radius} around the axis, {@code range} ahead. */
    private static BeamShape cone(int range, int radius) {
        List<Pos> targets = new ArrayList<>();
        for (int y = -radius; y <= radius; y++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps only the cells inside the circle. For radius 1 that is the centre and its
                // four side cells, but not the corners, since 1 + 1 > 1.
                if (y * y + z * z <= radius * radius) {
                    // The targets lie only on the far plane; their rays supply the cells in
                    // between.
                    targets.add(new Pos(range, y, z));
                }
            }
        }
        return toward(targets);
    }

    private static BeamShape toward(List<Pos> targets) {
        // One ray per target, in target order; cells shared between rays repeat, and the caster
        // keeps each one once.
        return new BeamShape(targets.stream().map(BeamShape::ray).toList());
    }

    /**
     * The cells from the light to the target, one step along the longest axis at a time; the light's
     * own cell is left out, so a ray toward the origin is empty.
     */
    private static List<Pos> ray(Pos target) {
        // The ray takes as many steps as the longest axis needs: toward (4, 1, -2) it takes 4,
        // each one cell further in x.
        int steps = Math.max(Math.abs(target.x()), Math.max(Math.abs(target.y()), Math.abs(target.z())));
        List<Pos> ray = new ArrayList<>(steps);
        for (int i = 1; i <= steps; i++) {
            ray.add(new Pos(step(target.x(), i, steps), step(target.y(), i, steps), step(target.z(), i, steps)));
        }
        return ray;
    }

    /**
     * {@code target * i / steps}, rounded half away from zero so mirrored rays stay mirrored (which
     * Math.round, rounding half up, would not).
     */
    private static int step(int target, int i, int steps) {
        // Target 1 over 4 steps: i = 2 gives (4 + 4) / 8 = 1, and target -1 gives -1, where
        // Math.round(-0.5) would give 0.
        return Integer.signum(target) * ((2 * Math.abs(target) * i + steps) / (2 * steps));
    }
}
