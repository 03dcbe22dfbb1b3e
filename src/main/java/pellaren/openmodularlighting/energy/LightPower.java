package pellaren.openmodularlighting.energy;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import pellaren.openmodularlighting.core.state.PowerSource;

/** What a light runs on: fuel burnt from its slot, or stored energy. */
public interface LightPower extends PowerSource {

    /** Runs at the start of every server tick, before the light decides whether it can run. */
    void prepare(class_1277 slot);

    /** Whether the light's slot accepts the stack. */
    boolean isValidItem(class_1799 stack);

    /** Whether any fuel or energy is stored, which is worth keeping on the item. */
    boolean hasStored();

    /**
     * Saves the stored fuel or energy, so the light or its item keeps it.
     */
    void write(class_2487 tag);

    /**
     * Restores what write saved.
     */
    void read(class_2487 tag);
}
