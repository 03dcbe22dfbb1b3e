package pellaren.openmodularlighting.core.light;

/** What a beam finds in one cell of the world; {@link LightType} decides what each means to it. */
public enum Cell {
    /** The chunk is not loaded, so nothing is known and nothing may be placed. */
    UNLOADED,
    /**
     * Both light types may place their block here.
     */
    AIR,
    PHANTOM_LIGHT,
    UV_LIGHT,
    /** A block that lets light through but cannot hold a light block, such as glass. */
    TRANSPARENT,
    /**
     * Any beam stops here; the cells behind it on the ray stay dark.
     */
    OPAQUE
}
