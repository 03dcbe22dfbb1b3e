/*
 * Defines the fluorescent light as a panel light on ElectricPower with the fixed fluorescent shape
 * and no off timeout.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/**
 * The fluorescent light: an electric panel light with the fluorescent light
 * shape that turns on without delay.
 */
public class FluorescentLightBlockEntity extends PanelLightBlockEntity {
    /**
     * The shape is fixed, so a single constant key serves every call.
     */
    private static final int[] SHAPE_KEY = {0};

    /**
     * Draws the energyUsageSmallFloodlight config value, read on each query, and reports changes
     * through method_5431.
     */
    private final ElectricPower power = new ElectricPower(
            () -> OMLConfig.get().general.energyUsageSmallFloodlight, this::method_5431);

    public FluorescentLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.FLUORESCENT_LIGHT, pos, state);
    }

    @Override
    protected LightPower power() {
        return power;
    }

    @Override
    protected BeamShape currentShape() {
        return BeamShape.fluorescent();
    }

    @Override
    protected int[] shapeKey() {
        return SHAPE_KEY;
    }

    @Override
    protected int timeoutTicks() {
        // With zero ticks, the light may switch back on right after it switches off.
        return 0;
    }

}
