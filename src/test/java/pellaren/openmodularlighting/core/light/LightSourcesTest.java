/*
 * Checks LightSources, which keeps source positions in the order they were added. It reports an
 * Effect only when the active set moves between empty and non-empty, or when the last source goes.
 */
package pellaren.openmodularlighting.core.light;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static pellaren.openmodularlighting.core.light.LightSources.Effect.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.core.light.LightSources.SourceStatus;
import pellaren.openmodularlighting.core.math.Pos;

class LightSourcesTest {

    private static final Pos A = new Pos(1, 0, 0), B = new Pos(2, 0, 0), C = new Pos(3, 0, 0);

    private final LightSources sources = new LightSources();

    @Test
    void addSwitchesOnFirstActiveSourceAndUpdatesAPresentOne() {
        // A starts inactive, so nothing changes, and B is the first active source, so it gives
        // TURN_ON.
        assertEquals(NONE, sources.add(A, false));
        assertEquals(TURN_ON, sources.add(B, true));
        assertEquals(NONE, sources.add(C, true));
        // Adding a position that is already present updates its flag, not its place, so the list
        // stays A, B, C. C going inactive leaves none active.
        assertEquals(NONE, sources.add(B, false));
        assertEquals(TURN_OFF, sources.add(C, false));
        assertEquals(List.of(A, B, C), sources.sources());
    }

    @Test
    void setActiveAndRemoveSwitchOffThenRemove() {
        sources.add(A, true);
        sources.add(B, true);
        assertEquals(NONE, sources.setActive(A, false));
        // C was never added, so setting it active is ignored.
        assertEquals(NONE, sources.setActive(C, true));
        assertEquals(TURN_OFF, sources.setActive(B, false));
        assertEquals(TURN_ON, sources.setActive(A, true));
        // Removing A leaves only the inactive B, so the light turns off. Removing B empties the
        // list and gives REMOVE.
        assertEquals(TURN_OFF, sources.remove(A));
        assertEquals(REMOVE, sources.remove(B));
    }

    @Test
    void refreshDropsGoneAndKeepsUnknownAsItWas() {
        sources.add(A, true);
        sources.add(B, false);
        sources.add(C, true);
        // A is dropped, B is switched on and C stays on as UNKNOWN. Two sources are active before
        // and after, so there is no effect.
        Map<Pos, SourceStatus> status = Map.of(A, SourceStatus.GONE, B, SourceStatus.ON, C, SourceStatus.UNKNOWN);
        assertEquals(NONE, sources.refresh(status::get));
        assertEquals(List.of(B, C), sources.sources());
        assertEquals(List.of(B, C), sources.activeSources());
        assertEquals(TURN_OFF, sources.refresh(pos -> pos == B ? SourceStatus.GONE : SourceStatus.OFF));
        assertEquals(REMOVE, sources.refresh(pos -> SourceStatus.GONE));
    }
}
