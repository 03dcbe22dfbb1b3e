package pellaren.openmodularlighting.core.light;

/**
 * The kind of light block a beam places. It decides, per cell, whether the beam may sit there,
 * pass through, or stop.
 */
public enum LightType {
    /**
     * It cannot replace a UV light, only pass through it.
     */
    PHANTOM,
    UV;

    /** What a cell does to a beam. */
    public enum Action {
        /** The beam places (or keeps) its light block here and goes on. */
        SIT,
        /** The beam goes on without placing anything here. */
        PASS,
        /** The beam ends; the cells behind this one on the same ray stay dark. */
        STOP
    }

    public Action actionAt(Cell cell) {
        // There is no default, so a new Cell constant must get an action here or this does not
        // compile.
        return switch (cell) {
            // A UV light may take over a phantom light's cell (UvLightBlock.canReplace), so both
            // types sit on a phantom light.
            case AIR, PHANTOM_LIGHT -> Action.SIT;
            // A phantom beam must not replace a UV light, but it shines through it.
            case UV_LIGHT -> this == UV ? Action.SIT : Action.PASS;
            // A glass-like cell carries the beam on without holding a light block.
            case TRANSPARENT -> Action.PASS;
            // An unloaded cell is treated like a wall, so casting never loads chunks.
            case OPAQUE, UNLOADED -> Action.STOP;
        };
    }
}
