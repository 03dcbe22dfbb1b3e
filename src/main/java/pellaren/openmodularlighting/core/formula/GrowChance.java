package pellaren.openmodularlighting.core.formula;

import java.util.random.RandomGenerator;

/** When a grow light next tries to grow the crop in front of it. */
public final class GrowChance {

    /** Game ticks in a second; the chance is given per second. */
    private static final int TICKS_PER_SECOND = 20;

    private GrowChance() {
    }

    /**
     * The last game tick before the next growth attempt, which its caller makes on the first tick
     * past it. It is drawn so that the lamp succeeds with {@code chance} per second on average: the
     * number of whole seconds until the attempt is geometric, at least one.
     * A chance of 1 or more means the next second, 0 or less never ({@link Long#MAX_VALUE}).
     */
    public static long nextGrowTick(long now, double chance, RandomGenerator random) {
        if (chance >= 1) {
            // Minus 1 because the caller acts on the first tick past this one: now + 19 means the
            // attempt comes at now + 20.
            return now + TICKS_PER_SECOND - 1;
        }
        if (chance <= 0) {
            return Long.MAX_VALUE;
        }
        // 1 - nextDouble() lies in (0, 1], so the log is finite. Inverting the geometric
        // distribution: the draw is k seconds with probability (1 - chance)^(k - 1) * chance.
        double u = 1 - random.nextDouble();
        // With chance 0.5 and u = 0.3: log 0.3 / log 0.5 is about 1.74, which floors to 1. So the
        // wait is 2 seconds, or 40 ticks.
        double seconds = 1 + Math.floor(Math.log(u) / Math.log1p(-chance));
        double ticks = seconds * TICKS_PER_SECOND;
        // A tiny chance can draw more ticks than a long holds; that is as good as never.
        return ticks < Long.MAX_VALUE - now ? now + (long) ticks - 1 : Long.MAX_VALUE;
    }
}
