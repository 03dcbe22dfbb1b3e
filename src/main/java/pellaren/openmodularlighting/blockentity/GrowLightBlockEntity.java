package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.core.beam.GrowMode;
import pellaren.openmodularlighting.core.formula.GrowChance;
import pellaren.openmodularlighting.core.state.LightController;
import pellaren.openmodularlighting.energy.ElectricPower;
import pellaren.openmodularlighting.energy.LightPower;
import pellaren.openmodularlighting.registry.ModBlockEntities;
import pellaren.openmodularlighting.registry.ModBlocks;

/**
 * Panel light that runs in one of the {@link GrowMode}s, each with its own beam shape.
 *
 * <p>While running on the server it occasionally bonemeals a growable block two blocks in front of
 * its face, as long as the block between is air or a phantom light.
 */
public class GrowLightBlockEntity extends PanelLightBlockEntity {

    private static final String MODE = "mode";

    private final ElectricPower power =
            new ElectricPower(() -> OMLConfig.get().general.energyUsageGrowLight, this::method_5431);

    private GrowMode mode = GrowMode.LIGHTING;
    private long nextGrowTick;

    public GrowLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GROW_LIGHT, pos, state);
    }

    @Override
    protected LightPower power() {
        return power;
    }

    public GrowMode getMode() {
        return mode;
    }

    /** Sets the mode and signals a shape change when it differs from the current one. */
    public void setMode(GrowMode mode) {
        if (this.mode == mode) return;
        this.mode = mode;
        shapeChanged();
    }

    public void cycleMode() {
        setMode(mode.next());
    }

    @Override
    public String modeKey() {
        return mode == GrowMode.LIGHTING
                ? "gui.openmodularlighting.grow_light_lighting"
                : "gui.openmodularlighting.grow_light_black_light";
    }

    @Override
    protected BeamShape currentShape() {
        return mode.shape();
    }

    @Override
    protected int[] shapeKey() {
        return new int[] {mode.ordinal()};
    }

    @Override
    protected void afterTick(class_1937 level, class_2338 pos, class_2680 state, LightController.TickResult result) {
        if (!result.running() || !(level instanceof class_3218 server)) return;
        // Growth is only attempted after the scheduled tick has passed, so most running ticks stop
        // here without reading any blocks.
        if (level.method_8510() <= nextGrowTick) return;
        // The crop sits two blocks in front of the panel; the block directly in front must be clear.
        class_2350 facing = facing();
        class_2338 front = pos.method_10093(facing);
        class_2338 target = pos.method_10079(facing, 2);
        class_2680 frontState = level.method_8320(front);
        class_2680 targetState = level.method_8320(target);
        // The block in front may be air or this mod's phantom light, so a panel can grow through
        // its own lit blocks but never through anything solid.
        if ((frontState.method_26215() || frontState.method_27852(ModBlocks.PHANTOM_LIGHT))
                && targetState.method_26204() instanceof class_2256 crop
                && VersionCompat.isValidBonemealTarget(crop, level, target, targetState)) {
            // Bonemealing runs only on the server level and uses the level's shared random source.
            crop.method_9652(server, level.field_9229, target, targetState);
        }
        // The next attempt is rescheduled whether or not anything grew, so a missing or fully
        // grown crop does not get a check every tick.
        nextGrowTick = GrowChance.nextGrowTick(
                level.method_8510(),
                OMLConfig.get().general.chanceGrowLight,
                () -> level.field_9229.method_43055());
    }

    /**
     * Zero ticks, as on the other panel lights: the floodlight timeout does not apply.
     */
    @Override
    protected int timeoutTicks() {
        return 0;
    }

    @Override
    public boolean hasCustomSettings() {
        // A non-default mode counts as a custom setting even when the parent holds nothing custom.
        return super.hasCustomSettings() || mode != GrowMode.LIGHTING;
    }

    @Override
    protected void writeSettings(class_2487 tag) {
        super.writeSettings(tag);
        // The mode is stored by ordinal, so reordering the constants of GrowMode changes the
        // meaning of saved data.
        tag.method_10569(MODE, mode.ordinal());
    }

    @Override
    protected void readSettings(class_2487 tag) {
        // The mode is set before the parent reads, so anything the parent derives from the shape
        // already sees the loaded mode.
        mode = GrowMode.byOrdinal(tag.method_10550(MODE));
        super.readSettings(tag);
    }
}
