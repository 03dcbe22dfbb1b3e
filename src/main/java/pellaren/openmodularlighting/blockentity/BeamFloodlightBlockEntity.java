/*
 * Adds a beam mode, STRAIGHT, NARROW_CONE or WIDE_CONE, to the floodlight block entity. The mode
 * and the two configured ranges together pick the beam shape and its cache key. Changing the mode
 * through setMode calls shapeChanged. The mode is saved with the shared settings, and any mode
 * other than STRAIGHT counts as a custom setting worth keeping on the item.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.config.ConfigData;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.beam.BeamMode;
import pellaren.openmodularlighting.core.beam.BeamShape;

/**
 * Block entity for the floodlights that share the three projection
 * {@link BeamMode modes}.
 */
public abstract class BeamFloodlightBlockEntity extends FloodlightBlockEntity {

    private static final String MODE = "mode";

    private BeamMode mode = BeamMode.STRAIGHT;

    protected BeamFloodlightBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public BeamMode getMode() {
        return mode;
    }

    public void setMode(BeamMode mode) {
        // Setting the current mode again returns early, so no recast or save happens.
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        shapeChanged();
    }

    public void cycleMode() {
        // Moves to whatever BeamMode.next gives for the current mode, and goes through setMode so
        // the shape is updated.
        setMode(mode.next());
    }

    @Override
    public String modeKey() {
        return switch (mode) {
            case STRAIGHT -> "gui.openmodularlighting.straight";
            case NARROW_CONE -> "gui.openmodularlighting.narrow_cone";
            case WIDE_CONE -> "gui.openmodularlighting.wide_cone";
        };
    }

    @Override
    protected BeamShape currentShape() {
        ConfigData.General config = OMLConfig.get().general;
        return mode.shape(config.rangeStraightFloodlight, config.rangeConeFloodlight);
    }

    @Override
    protected int[] shapeKey() {
        ConfigData.General config = OMLConfig.get().general;
        // All three values that feed currentShape are in the key, so changing the mode or either
        // configured range yields a different key.
        return new int[]{mode.ordinal(), config.rangeStraightFloodlight, config.rangeConeFloodlight};
    }

    /** A non-default mode is also worth keeping on the item. */
    @Override
    public boolean hasCustomSettings() {
        return super.hasCustomSettings() || mode != BeamMode.STRAIGHT;
    }

    @Override
    protected void writeSettings(class_2487 tag) {
        super.writeSettings(tag);
        tag.method_10569(MODE, mode.ordinal());
    }

    @Override
    protected void readSettings(class_2487 tag) {
        // The mode is restored from its saved ordinal through BeamMode.byOrdinal before the parent
        // reads the shared settings.
        mode = BeamMode.byOrdinal(tag.method_10550(MODE));
        super.readSettings(tag);
    }
}
