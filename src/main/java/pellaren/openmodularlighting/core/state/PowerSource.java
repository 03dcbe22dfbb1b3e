package pellaren.openmodularlighting.core.state;

/**
 * What a light draws on while it runs: fuel, or energy. {@link LightController#tick} asks
 * {@link #canRun} and then calls {@link #run} once for every tick the light is on.
 */
public interface PowerSource {

    /** Whether one more tick of running can be paid for. */
    boolean canRun();

    /** Pays for one tick of running. */
    void run();
}
