package pellaren.openmodularlighting.core.math;

/**
 * Rotation of offsets authored for the {@link Facing#EAST} case to another facing. Each point
 * maps as:
 *
 * <ul>
 *   <li>DOWN:  x' =  y, y' = -x
 *   <li>UP:    x' = -y, y' =  x
 *   <li>NORTH: x' =  z, z' = -x
 *   <li>SOUTH: x' = -z, z' =  x
 *   <li>WEST:  x' = -x, z' = -z
 * </ul>
 */
public final class Rotation {

    private Rotation() {
    }

    /**
     * EAST is the identity, so offsets authored facing east are returned unchanged. Each case only
     * swaps and negates components, so distances from the origin are kept.
     */
    public static Pos rotate(Pos base, Facing to) {
        int bx = base.x(), by = base.y(), bz = base.z();
        return switch (to) {
            // A point one block in front of an east-facing light, (1,0,0), lands at (0,-1,0), one
            // block below.
            case DOWN -> new Pos(by, -bx, bz);
            case UP -> new Pos(-by, bx, bz);
            // Only the horizontal plane is rotated, and y stays the same. (1,0,2) becomes
            // (2,0,-1).
            case NORTH -> new Pos(bz, by, -bx);
            case SOUTH -> new Pos(-bz, by, bx);
            // A turn through 180 degrees, so both x and z change sign.
            case WEST -> new Pos(-bx, by, -bz);
            case EAST -> new Pos(bx, by, bz);
        };
    }
}
