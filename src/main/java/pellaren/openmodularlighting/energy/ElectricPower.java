package pellaren.openmodularlighting.energy;

import java.util.function.LongSupplier;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import pellaren.openmodularlighting.blockentity.ElectricFloodlightBlockEntity;
import pellaren.openmodularlighting.core.energy.EnergyStore;

/**
 * Stored energy: the light runs while the store holds a tick's usage. Energy only comes in; the
 * light takes no items and gives no energy out.
 */
public final class ElectricPower implements LightPower {

    /** Most energy one insertion brings: a full store fills in 50 calls. */
    private static final long MAX_INSERT = ElectricFloodlightBlockEntity.CAPACITY / 50;
    /**
     * The tag key for the stored amount; write and read must use the same one.
     */
    private static final String ENERGY = "energy";

    private final LongSupplier usage;
    private final EnergyStore store;

    /** {@code usage} is read on every tick; {@code onChange} runs whenever the amount changes. */
    public ElectricPower(LongSupplier usage, Runnable onChange) {
        this.usage = usage;
        // A maxExtract of 0 means extract never gives energy out, so only run lowers the amount.
        this.store = new EnergyStore(ElectricFloodlightBlockEntity.CAPACITY, MAX_INSERT, 0, onChange);
    }

    public EnergyStore store() {
        return store;
    }

    @Override
    public boolean canRun() {
        // The light runs only with a full tick's usage held; any smaller remainder stays unused.
        return store.getAmount() >= usage.getAsLong();
    }

    @Override
    public void run() {
        // The store gives nothing out through extract, so the light's own use goes around it.
        store.setAmountUnchecked(store.getAmount() - usage.getAsLong());
    }

    @Override
    public void prepare(class_1277 slot) {
    }

    @Override
    public boolean isValidItem(class_1799 stack) {
        // No item is accepted.
        return false;
    }

    @Override
    public boolean hasStored() {
        return store.getAmount() > 0;
    }

    @Override
    public void write(class_2487 tag) {
        tag.method_10544(ENERGY, store.getAmount());
    }

    @Override
    public void read(class_2487 tag) {
        // Unchecked, so a saved amount loads exactly as it was, even above the capacity.
        store.setAmountUnchecked(tag.method_10537(ENERGY));
    }
}
