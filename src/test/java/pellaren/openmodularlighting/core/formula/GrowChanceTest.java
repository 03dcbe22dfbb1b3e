/*
 * Checks the tick of the next successful grow attempt from game time 100, for a given chance per
 * second.
 */
package pellaren.openmodularlighting.core.formula;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.SplittableRandom;

import org.junit.jupiter.api.Test;

class GrowChanceTest {

    @Test
    void certainChanceIsNextSecondAndNoChanceIsNever() {
        // A chance of 1 succeeds on the first attempt, one second (20 ticks) on: 100 + 20 - 1 =
        // 119. A chance of 0 gives Long.MAX_VALUE.
        assertEquals(119, GrowChance.nextGrowTick(100, 1, new SplittableRandom(1)));
        assertEquals(Long.MAX_VALUE, GrowChance.nextGrowTick(100, 0, new SplittableRandom(1)));
    }

    @Test
    void betweenItSucceedsWithTheChancePerSecondOnAverage() {
        SplittableRandom random = new SplittableRandom(7);
        long total = 0;
        for (int i = 0; i < 20_000; i++) {
            // Adding 1 and subtracting the start time turns the returned tick back into a wait,
            // which must be a whole number of 20-tick seconds.
            long wait = GrowChance.nextGrowTick(100, 0.25, random) + 1 - 100;
            assertTrue(wait >= 20 && wait % 20 == 0, "whole seconds, at least one: " + wait);
            total += wait;
        }
        // One success in four seconds: 80 ticks between attempts.
        assertEquals(80, total / 20_000.0, 2);
    }
}
