/*
 * Runs the carbon floodlight on FuelPower, which reads the current beam mode through getMode, and
 * exposes how many run ticks are left.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.energy.FuelPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/** The carbon floodlight; runs on fuel. */
public class CarbonFloodlightBlockEntity extends BeamFloodlightBlockEntity {

    /**
     * Given a getter rather than a value, so the power sees whatever mode is set at the time it
     * asks.
     */
    private final FuelPower power = new FuelPower(this::getMode);

    public CarbonFloodlightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CARBON_FLOODLIGHT, pos, state);
    }

    @Override
    protected LightPower power() {
        return power;
    }

    /** How many ticks of fuel are left. */
    public int getTicksRemaining() {
        return power.runTicks();
    }
}
