package pellaren.openmodularlighting.core.math;

/**
 * An integer block coordinate. {@link Facing} carries the orientation used alongside it.
 */
public record Pos(int x, int y, int z) {

    /**
     * Shared zero offset; it is a record, so every caller sees the same value.
     */
    public static final Pos ORIGIN = new Pos(0, 0, 0);

    /**
     * Adds component-wise. Pos(1,2,3) plus Pos(0,-1,5) gives Pos(1,1,8).
     */
    public Pos offset(Pos other) {
        return new Pos(x + other.x, y + other.y, z + other.z);
    }

    /**
     * Moves amount steps along facing. A negative amount moves the opposite way; amount 0 returns
     * an equal position.
     */
    public Pos offset(Facing facing, int amount) {
        return new Pos(x + facing.dx() * amount, y + facing.dy() * amount, z + facing.dz() * amount);
    }
}
