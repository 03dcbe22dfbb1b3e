package pellaren.openmodularlighting.core.formula;

import pellaren.openmodularlighting.core.beam.BeamMode;

/** Energy use of the lights. */
public final class EnergyCost {

    private EnergyCost() {
    }

    /** Energy per tick of a floodlight: the configured usage times the mode's cost factor. */
    public static long floodlight(int usage, BeamMode mode) {
        // The usage is widened to long before the multiply, so a large int usage times 3 does not
        // overflow.
        return (long) usage * mode.costFactor();
    }
}
