package pellaren.openmodularlighting.core.light;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pellaren.openmodularlighting.core.math.Pos;

/** What changed between two casts of a light's shape. */
public final class ShapeDiff {

    private final List<Pos> removed;

    private ShapeDiff(List<Pos> removed) {
        this.removed = removed;
    }

    public static ShapeDiff between(List<Pos> before, List<Pos> after) {
        // A set makes the lookup constant time; a cone holds hundreds of cells.
        Set<Pos> kept = new HashSet<>(after);
        // Before [a, b, c] and after [b, d] give [a, c]; cells found only in the later shape are
        // not reported.
        return new ShapeDiff(before.stream().filter(pos -> !kept.contains(pos)).toList());
    }

    /** The positions of the earlier shape that the later one lacks, in the earlier shape's order. */
    public List<Pos> removed() {
        return removed;
    }
}
