/*
 * Defines the cube light as a panel light on ElectricPower, drawing the configured
 * energyUsageCubeLight. It accepts energy from every side, a null side included. It joins only
 * with other cube lights, always uses the cube shape and has no off timeout.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

/**
 * The cube light: an electric panel light with a cube-shaped light area that
 * connects only to other cube lights and takes energy from every side.
 */
public class CubeLightBlockEntity extends PanelLightBlockEntity {

    /**
     * The shape never changes, so one constant key is enough, and the same array is returned on
     * every call.
     */
    private static final int[] SHAPE_KEY = {0};

    /**
     * Usage is read from the config on each query. Changes are reported through method_5431, the
     * same call FloodlightBlockEntity makes when it saves.
     */
    private final ElectricPower power = new ElectricPower(
            () -> OMLConfig.get().general.energyUsageCubeLight, this::method_5431);

    public CubeLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CUBE_LIGHT, pos, state);
    }

    @Override
    protected boolean acceptsEnergyFrom(@Nullable class_2350 side) {
        return true;
    }

    @Override
    protected boolean connectsTo(class_2350 side, PanelLightBlockEntity other) {
        return other instanceof CubeLightBlockEntity;
    }

    @Override
    protected LightPower power() {
        return power;
    }

    @Override
    protected BeamShape currentShape() {
        return BeamShape.cube();
    }

    @Override
    protected int[] shapeKey() {
        return SHAPE_KEY;
    }

    @Override
    protected int timeoutTicks() {
        // A zero timeout lets the light turn on again right after switching off.
        return 0;
    }

}
