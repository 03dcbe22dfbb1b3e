package pellaren.openmodularlighting.core.state;

/**
 * Switch state machine with power draw and a power-off holdoff before the light may switch on
 * again.
 */
public final class LightController {

    /**
     * Reports the edge of the on state within a tick. NONE means the state did not change on this
     * tick.
     */
    public enum Switch {
        NONE,
        ON,
        OFF
    }

    /** Result of one {@link #tick} step. */
    public record TickResult(boolean recast, Switch change, boolean running) {
    }

    private boolean inverted;
    private boolean on;
    /**
     * Ticks left in the holdoff after switching off. While this is positive, tick ignores redstone
     * and power entirely.
     */
    private int timeout;
    private boolean recastPending;

    /** One server tick. {@code redstoneOn} is the raw redstone level; inversion applies inside. */
    public TickResult tick(boolean redstoneOn, PowerSource power, int holdoffTicks) {
        // The pending recast is consumed on every path, including holdoff ticks, so a request made
        // during the holdoff is still reported once, on the next tick.
        boolean recast = recastPending;
        recastPending = false;

        // The holdoff runs before the wanted state is checked. With holdoffTicks 3, the tick that
        // reports OFF is followed by three ticks that return NONE, and the fourth tick evaluates
        // again.
        if (timeout > 0) {
            timeout--;
            return new TickResult(recast, Switch.NONE, false);
        }

        boolean wantOn = redstoneOn ^ inverted;
        // Power is drawn on every running tick, not just on the switch-on edge. A source that
        // cannot run is treated like redstone being off.
        if (wantOn && power.canRun()) {
            power.run();
            // ON is reported only on the transition; later running ticks report NONE.
            Switch change = on ? Switch.NONE : Switch.ON;
            on = true;
            return new TickResult(recast, change, true);
        }
        if (on) {
            on = false;
            // A zero or negative holdoff leaves timeout non-positive, so the next tick evaluates
            // right away.
            timeout = holdoffTicks;
            return new TickResult(recast, Switch.OFF, false);
        }
        return new TickResult(recast, Switch.NONE, false);
    }

    public boolean isOn() {
        return on;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void toggleInverted() {
        inverted = !inverted;
    }

    public int timeout() {
        return timeout;
    }

    /** Marks the next tick's result as requesting a recast. */
    public void requestRecast() {
        recastPending = true;
    }

    public boolean isRecastPending() {
        return recastPending;
    }

    /**
     * Restores saved state. A negative timeout is clamped to 0, so it can never skip the holdoff
     * check. The recast flag is not restored.
     */
    public void load(boolean inverted, boolean on, int timeout) {
        this.inverted = inverted;
        this.on = on;
        this.timeout = Math.max(0, timeout);
    }
}
