package pellaren.openmodularlighting.core.math;

/**
 * The six directions a light can face, declared in Minecraft's order so the ordinal maps straight
 * to and from Minecraft's directions.
 */
public enum Facing {
    /**
     * Reordering these breaks the ordinal mapping to Minecraft's directions.
     */
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    /**
     * EAST, along +x, is the facing BeamShape offsets are authored for.
     */
    EAST(1, 0, 0);

    /** values() copies the array on every call; this one is shared. */
    private static final Facing[] VALUES = values();

    private final int dx;
    private final int dy;
    private final int dz;

    Facing(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int dx() {
        return dx;
    }

    public int dy() {
        return dy;
    }

    public int dz() {
        return dz;
    }

    /** The facing with this ordinal, which is also the ordinal of the matching Minecraft direction. */
    public static Facing byOrdinal(int ordinal) {
        // No range check: an ordinal outside 0 to 5 throws ArrayIndexOutOfBoundsException.
        return VALUES[ordinal];
    }
}
