/*
 * Checks LightController's tick against redstone and a PowerSource stub. It reports a switch only
 * on a change and draws power on each lit tick. After turning off it ignores redstone for a
 * holdoff.
 */
package pellaren.openmodularlighting.core.state;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pellaren.openmodularlighting.core.state.LightController.Switch.*;

import org.junit.jupiter.api.Test;

class LightControllerTest {

    private final LightController controller = new LightController();
    private int runs;
    private boolean powered = true;
    /**
     * canRun follows the powered flag, and run counts draws.
     */
    private final PowerSource power = new PowerSource() {
        public boolean canRun() {
            return powered;
        }

        public void run() {
            runs++;
        }
    };

    private LightController.Switch tick(boolean redstone) {
        return controller.tick(redstone, power, 2).change();
    }

    @Test
    void switchesOnOnceDrawingEveryTickAndOffWhenPowerFails() {
        assertEquals(NONE, tick(false));
        assertEquals(ON, tick(true));
        assertEquals(NONE, tick(true));
        assertEquals(2, runs);
        powered = false;
        // Once canRun fails, the light turns off even though redstone is still present.
        assertEquals(OFF, tick(true));
        assertFalse(controller.isOn());
    }

    @Test
    void holdoffAfterOffIgnoresRedstone() {
        tick(true);
        assertEquals(OFF, tick(false));
        // The off tick starts a holdoff: the next two ticks ignore redstone, which matches the 2
        // passed to tick, and the third switches on.
        assertEquals(NONE, tick(true));
        assertEquals(NONE, tick(true));
        assertEquals(ON, tick(true));
    }

    @Test
    void inversionLightsWithoutRedstone() {
        // Inverted, the light is on without redstone and off with it.
        controller.toggleInverted();
        assertEquals(ON, tick(false));
        assertEquals(OFF, tick(true));
    }

    @Test
    void recastIsReportedOnceEvenDuringHoldoff() {
        tick(true);
        tick(false);
        controller.requestRecast();
        // The recast request shows on the next tick even while the holdoff keeps the light off. It
        // is then cleared, so the following tick reports none.
        assertTrue(controller.tick(true, power, 2).recast());
        assertFalse(controller.tick(true, power, 2).recast());
    }
}
