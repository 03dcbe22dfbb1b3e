/*
 * Runs the electric floodlight on ElectricPower. Its usage comes from EnergyCost.floodlight
 * applied to the configured energyUsage and the current beam mode. The power's energy store is
 * exposed through getEnergyStore.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.energy.EnergyStore;
import pellaren.openmodularlighting.core.formula.EnergyCost;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/**
 * The electric floodlight; its energy use depends on the configured usage and
 * the current beam mode.
 */
public class ElectricFloodlightBlockEntity extends BeamFloodlightBlockEntity {

    public static final long CAPACITY = 50000L;

    /**
     * Both inputs are read on each query, so a mode or config change alters the cost without
     * rebuilding the power. Changes are reported through method_5431.
     */
    private final ElectricPower power = new ElectricPower(() -> EnergyCost.floodlight(
            OMLConfig.get().general.energyUsage, getMode()), this::method_5431);

    public ElectricFloodlightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ELECTRIC_FLOODLIGHT, pos, state);
    }

    @Override
    protected LightPower power() {
        return power;
    }

    public EnergyStore getEnergyStore() {
        // Returns the same store that getEnergyAccess hands out for an accepted side.
        return power.store();
    }
}
