package pellaren.openmodularlighting.core.light;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import pellaren.openmodularlighting.core.math.Pos;

/**
 * The sources lighting one light block, each active (switched on) or not, in insertion order. Every
 * change returns the {@link Effect} it has on the block: a block is lit while any source is active,
 * and goes away when no source is left.
 */
public final class LightSources {

    /** What a change means for the light block. */
    public enum Effect {
        /**
         * The block's lit state is unchanged, though a source may have come or gone.
         */
        NONE,
        /** The first active source appeared. */
        TURN_ON,
        /** The last active source went while other sources remain. */
        TURN_OFF,
        /** No source is left. */
        REMOVE
    }

    /** What a source turned out to be when the block checked it again. */
    public enum SourceStatus {
        ON,
        OFF,
        /** The source no longer lights this block; it is dropped. */
        GONE,
        /** The source could not be checked (its chunk is not loaded); it is kept as it was. */
        UNKNOWN
    }

    /** Source position to whether it is active. */
    private final Map<Pos, Boolean> sources = new LinkedHashMap<>();

    /** Adds a source, or updates the active flag of one already here (a light joining again). */
    public Effect add(Pos source, boolean active) {
        boolean wasLit = isLit();
        // put on a key already here keeps its place in the order and only changes its flag.
        sources.put(source, active);
        return effect(wasLit);
    }

    public Effect remove(Pos source) {
        boolean wasLit = isLit();
        // Removing a source that is not here changes nothing, yet still reports REMOVE when the
        // map is empty.
        sources.remove(source);
        return effect(wasLit);
    }

    /** Changes the flag of a source already here; an unknown source is not added. */
    public Effect setActive(Pos source, boolean active) {
        boolean wasLit = isLit();
        // replace does nothing for a missing key, so no new source comes in here.
        sources.replace(source, active);
        return effect(wasLit);
    }

    /** Checks every source again: ON and OFF set its flag, GONE drops it, UNKNOWN keeps it as it was. */
    public Effect refresh(Function<Pos, SourceStatus> status) {
        boolean wasLit = isLit();
        for (Iterator<Map.Entry<Pos, Boolean>> it = sources.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Pos, Boolean> entry = it.next();
            switch (status.apply(entry.getKey())) {
                case ON -> entry.setValue(true);
                case OFF -> entry.setValue(false);
                // Dropping an entry through the iterator avoids a ConcurrentModificationException;
                // setValue writes straight into the map.
                case GONE -> it.remove();
                case UNKNOWN -> {
                }
            }
        }
        return effect(wasLit);
    }

    /** A copy, so callers may change this set while going through it. */
    public Collection<Pos> sources() {
        return List.copyOf(sources.keySet());
    }

    public Collection<Pos> activeSources() {
        // Built anew on every call, in insertion order.
        return sources.entrySet().stream().filter(Map.Entry::getValue).map(Map.Entry::getKey).toList();
    }

    private boolean isLit() {
        // True while at least one source is active; it scans every flag.
        return sources.containsValue(true);
    }

    private Effect effect(boolean wasLit) {
        // An empty set also covers a block that had no source to begin with: it should not stay.
        if (sources.isEmpty()) {
            return Effect.REMOVE;
        }
        boolean lit = isLit();
        // Adding an inactive source to a block whose sources are all inactive gives NONE, not
        // TURN_OFF.
        if (lit == wasLit) {
            return Effect.NONE;
        }
        return lit ? Effect.TURN_ON : Effect.TURN_OFF;
    }
}
