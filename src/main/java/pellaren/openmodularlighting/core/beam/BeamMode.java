package pellaren.openmodularlighting.core.beam;

/**
 * How a beam floodlight projects its light. Saved by ordinal: new modes go at the end.
 */
public enum BeamMode {
    STRAIGHT(1),
    NARROW_CONE(2),
    WIDE_CONE(3);

    /** values() copies the array on every call; this one is shared. */
    private static final BeamMode[] VALUES = values();

    /**
     * How many straight-beam ticks one tick in this mode costs; EnergyCost.floodlight multiplies
     * the usage by it.
     */
    private final int costFactor;

    BeamMode(int costFactor) {
        this.costFactor = costFactor;
    }

    /** The following mode, after the last the first again. */
    public BeamMode next() {
        // Wraps with the modulo: from WIDE_CONE, (2 + 1) % 3 = 0 gives STRAIGHT again.
        return VALUES[(ordinal() + 1) % VALUES.length];
    }

    /** The mode saved as {@code ordinal}; anything out of range (bad or newer data) gives STRAIGHT. */
    public static BeamMode byOrdinal(int ordinal) {
        return ordinal >= 0 && ordinal < VALUES.length ? VALUES[ordinal] : STRAIGHT;
    }

    /** The straight beam reaches {@code rangeStraight} cells, the cones {@code rangeCone}. */
    public BeamShape shape(int rangeStraight, int rangeCone) {
        // The switch has no default, so a new mode must add its case here or it does not compile.
        return switch (this) {
            case STRAIGHT -> BeamShape.straight(rangeStraight);
            case NARROW_CONE -> BeamShape.narrowCone(rangeCone);
            case WIDE_CONE -> BeamShape.wideCone(rangeCone);
        };
    }

    /**
     * What a tick in this mode costs, in multiples of a straight beam's tick: 1 straight, 2 for the
     * narrow cone, 3 for the wide cone, since the cones light more cells.
     */
    public int costFactor() {
        return costFactor;
    }
}
