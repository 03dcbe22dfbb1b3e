package pellaren.openmodularlighting.energy;

import java.util.function.Supplier;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

import pellaren.openmodularlighting.core.beam.BeamMode;

/**
 * Fuel burnt from the light's slot: coal or charcoal. When the fuel left can't pay for a tick, the
 * next item in the slot is burnt; a tick in a cone costs more fuel than in the straight beam.
 */
public final class FuelPower implements LightPower {

    /** Fuel one coal or charcoal gives: this many ticks of the straight beam, as long as it burns in a furnace. */
    private static final int FUEL_PER_ITEM = 1600;
    /**
     * Key the fuel is saved under; read gives the light back the same amount.
     */
    private static final String FUEL = "fuel";

    private final Supplier<BeamMode> mode;
    private int fuel;

    public FuelPower(Supplier<BeamMode> mode) {
        this.mode = mode;
    }

    /** Ticks the burning fuel lasts in the current mode, not counting the items still in the slot. */
    public int runTicks() {
        // Whole ticks only, rounded down: 1600 fuel at a cost of 4 a tick lasts 400 ticks.
        return fuel / cost();
    }

    private int cost() {
        return mode.get().costFactor();
    }

    @Override
    public void prepare(class_1277 slot) {
        // Burns at most one item a tick, and only when the fuel left can't pay for it. The
        // leftover is kept and added to the new item's fuel.
        if (fuel < cost() && isValidItem(slot.method_5438(0))) {
            // Takes one item out of the slot.
            slot.method_5434(0, 1);
            fuel += FUEL_PER_ITEM;
        }
    }

    @Override
    public boolean canRun() {
        return fuel >= cost();
    }

    @Override
    public void run() {
        fuel -= cost();
    }

    @Override
    public boolean isValidItem(class_1799 stack) {
        return stack.method_31574(class_1802.field_8713) || stack.method_31574(class_1802.field_8665);
    }

    @Override
    public boolean hasStored() {
        return fuel > 0;
    }

    @Override
    public void write(class_2487 tag) {
        tag.method_10569(FUEL, fuel);
    }

    @Override
    public void read(class_2487 tag) {
        fuel = tag.method_10550(FUEL);
    }
}
