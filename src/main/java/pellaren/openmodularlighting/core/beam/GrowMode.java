package pellaren.openmodularlighting.core.beam;

/**
 * What a grow light does besides growing crops (which it does in both modes). Saved by ordinal:
 * new modes go at the end.
 */
public enum GrowMode {
    /** Lights the area in front of the panel, like a fluorescent light. */
    LIGHTING,
    /** Places no light blocks, so the crops grow in the dark. */
    BLACK_LIGHT;

    /** values() copies the array on every call; this one is shared. */
    private static final GrowMode[] VALUES = values();

    /** The following mode, after the last the first again. */
    public GrowMode next() {
        // There are two modes, so this toggles: (1 + 1) % 2 = 0 takes BLACK_LIGHT back to
        // LIGHTING.
        return VALUES[(ordinal() + 1) % VALUES.length];
    }

    /** The mode saved as {@code ordinal}; anything out of range gives LIGHTING. */
    public static GrowMode byOrdinal(int ordinal) {
        return ordinal >= 0 && ordinal < VALUES.length ? VALUES[ordinal] : LIGHTING;
    }

    public BeamShape shape() {
        // The empty shape has no rays, so BLACK_LIGHT casts no cells.
        return this == LIGHTING ? BeamShape.fluorescent() : BeamShape.empty();
    }
}
