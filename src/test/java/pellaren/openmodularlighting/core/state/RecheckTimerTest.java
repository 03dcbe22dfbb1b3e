package pellaren.openmodularlighting.core.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.random.RandomGenerator;

import org.junit.jupiter.api.Test;

class RecheckTimerTest {

    /** Ticks the timer returns false before it fires. */
    private static int quietTicks(RecheckTimer timer, RandomGenerator random) {
        int quiet = 0;
        while (!timer.tick(random)) {
            quiet++;
        }
        return quiet;
    }

    @Test
    void firesAfterTwoHundredToFiveHundredNinetyNineTicksEachTime() {
        // nextLong(400) is (nextLong() >>> 1) % 400 here: 0 gives the shortest delay, 798 the longest.
        // Each firing draws the next delay, so a generator sets the wait after the one it ends.
        RecheckTimer timer = new RecheckTimer();
        // 798 >>> 1 is 399, so that draw gives the longest wait, 200 + 399 = 599, which shows one
        // cycle later.
        assertEquals(200, quietTicks(timer, () -> 0));
        assertEquals(200, quietTicks(timer, () -> 798));
        assertEquals(599, quietTicks(timer, () -> 0));
    }
}
