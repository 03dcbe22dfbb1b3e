/*
 * Floodlight that projects UV light blocks, whose block entities damage living things standing in
 * them. The beam shape and its shape key both come from the configured UV range, so changing that
 * range makes the beam's shape key differ and the beam gets recast.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.core.light.LightType;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;
import pellaren.openmodularlighting.registry.ModBlocks;

/**
 * The UV floodlight. It casts ultraviolet light blocks, which {@link UvLightBlockEntity} uses to
 * hurt living things standing in them.
 */
public class UvFloodlightBlockEntity extends FloodlightBlockEntity {

    /**
     * The supplier rereads the configured usage each time it is called; the second argument is the
     * block entity's mark-changed method.
     */
    private final ElectricPower power =
            new ElectricPower(() -> OMLConfig.get().general.energyUsageUVFloodlight, this::method_5431);

    public UvFloodlightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.UV_FLOODLIGHT, pos, state);
    }

    @Override
    protected LightPower power() {
        return power;
    }

    @Override
    protected BeamShape currentShape() {
        return BeamShape.uv(OMLConfig.get().general.rangeUVFloodlight);
    }

    @Override
    protected int[] shapeKey() {
        return new int[] {OMLConfig.get().general.rangeUVFloodlight};
    }

    @Override
    protected LightType lightType() {
        return LightType.UV;
    }

    @Override
    protected LightBlock lightBlock() {
        return ModBlocks.UV_LIGHT;
    }

    /**
     * Zero ticks, as on the panel lights, so the floodlight timeout does not apply.
     */
    @Override
    protected int timeoutTicks() {
        return 0;
    }
}
