/*
 * Checks how beam and grow modes are stored by ordinal and cycled, what each beam mode costs and
 * which rays each mode casts. Shapes use the ranges 5 and 8 throughout.
 */
package pellaren.openmodularlighting.core.beam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pellaren.openmodularlighting.core.beam.BeamMode.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.core.formula.EnergyCost;

class BeamModeTest {

    @Test
    void modesAreSavedByOrdinalAndCycle() {
        assertEquals(List.of(STRAIGHT, NARROW_CONE, WIDE_CONE), List.of(byOrdinal(0), byOrdinal(1), byOrdinal(2)));
        // An ordinal outside 0 to 2, such as 3 or -1, gives STRAIGHT instead of throwing.
        assertEquals(STRAIGHT, byOrdinal(3));
        assertEquals(STRAIGHT, byOrdinal(-1));
        assertEquals(List.of(NARROW_CONE, WIDE_CONE, STRAIGHT), List.of(STRAIGHT.next(), NARROW_CONE.next(), WIDE_CONE.next()));
        // GrowMode has just two values here, and ordinal 2 gives LIGHTING, the same as an unknown
        // beam ordinal gives STRAIGHT.
        assertEquals(List.of(GrowMode.LIGHTING, GrowMode.BLACK_LIGHT, GrowMode.LIGHTING),
                List.of(GrowMode.byOrdinal(0), GrowMode.byOrdinal(1), GrowMode.byOrdinal(2)));
        assertEquals(GrowMode.LIGHTING, GrowMode.BLACK_LIGHT.next());
    }

    @Test
    void conesCostMore() {
        // At a base of 10, each wider mode adds the base once more: straight 10, narrow 20, wide
        // 30.
        assertEquals(List.of(10L, 20L, 30L),
                List.of(EnergyCost.floodlight(10, STRAIGHT), EnergyCost.floodlight(10, NARROW_CONE),
                        EnergyCost.floodlight(10, WIDE_CONE)));
    }

    @Test
    void eachModeReachesItsRangeAndConesWiden() {
        // The straight beam uses the first range, one ray of 5 cells, while each cone ray uses the
        // second, 8.
        assertEquals(1, STRAIGHT.shape(5, 8).rays().size());
        assertEquals(5, STRAIGHT.shape(5, 8).rays().get(0).size());
        int narrow = NARROW_CONE.shape(5, 8).rays().size();
        assertTrue(1 < narrow && narrow < WIDE_CONE.shape(5, 8).rays().size());
        NARROW_CONE.shape(5, 8).rays().forEach(ray -> assertEquals(8, ray.size()));
        // Black light casts no rays at all, while lighting mode casts at least one.
        assertTrue(GrowMode.BLACK_LIGHT.shape().rays().isEmpty());
        assertFalse(GrowMode.LIGHTING.shape().rays().isEmpty());
    }
}
