package pellaren.openmodularlighting.core.state;

import java.util.random.RandomGenerator;

/**
 * Jittered, self-resetting timer driving periodic beam revalidation. Each firing picks the next
 * randomized delay (200..599 ticks).
 */
public final class RecheckTimer {

    public static final int MEAN_TICKS = 400;

    private long remaining = -1;

    /** The next randomized interval (200..599 ticks). */
    public static long nextDelay(RandomGenerator random) {
        // nextLong(400) returns 0..399, so delays range from 200 to 599 with a mean near 400.
        return 200 + random.nextLong(MEAN_TICKS);
    }

    /**
     * Advances one tick; returns true when the recheck should run. Initializes lazily on the
     * first tick.
     */
    public boolean tick(RandomGenerator random) {
        // A negative value only happens before the first tick. After each firing, remaining is
        // reset straight away.
        if (remaining < 0) {
            remaining = nextDelay(random);
        }
        // This is a post-decrement. With remaining N, the timer returns false N times and fires on
        // tick N+1.
        if (remaining-- > 0) {
            return false;
        }
        remaining = nextDelay(random);
        return true;
    }
}
