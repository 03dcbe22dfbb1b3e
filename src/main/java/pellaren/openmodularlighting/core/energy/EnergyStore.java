package pellaren.openmodularlighting.core.energy;

/**
 * An energy buffer with a capacity and a limit on how much one call may insert or extract.
 */
public final class EnergyStore implements EnergyAccess {

    private final long capacity;
    private final long maxInsert;
    private final long maxExtract;
    /** Runs after every real change of the amount, so the owner can mark itself for saving. */
    private final Runnable onChange;
    private long amount;

    /**
     * The limits are not checked here; ElectricPower passes a maxExtract of 0.
     */
    public EnergyStore(long capacity, long maxInsert, long maxExtract, Runnable onChange) {
        this.capacity = capacity;
        this.maxInsert = maxInsert;
        this.maxExtract = maxExtract;
        this.onChange = onChange;
    }

    /**
     * Inserts up to {@code max}, bounded by the per-call limit and the room left; returns how much
     * went in (or would have, when simulating).
     */
    public long insert(long max, boolean simulate) {
        // An amount loaded above the capacity leaves negative room, which must not turn into a
        // negative insert.
        long inserted = Math.max(0, Math.min(Math.min(max, maxInsert), capacity - amount));
        // A result of zero changes nothing, so onChange does not run.
        if (!simulate && inserted > 0) {
            amount += inserted;
            onChange.run();
        }
        return inserted;
    }

    /**
     * Extracts up to {@code max}, bounded by the per-call limit and the amount held; returns how
     * much came out (or would have, when simulating).
     */
    public long extract(long max, boolean simulate) {
        // With 100 held, a limit of 40 and a max of 500, 40 comes out; a maxExtract of 0 makes
        // this always return 0.
        long extracted = Math.min(Math.min(max, maxExtract), amount);
        if (!simulate && extracted > 0) {
            amount -= extracted;
            onChange.run();
        }
        return extracted;
    }

    /** Sets the amount past every limit, for a transaction rollback or loading saved data. */
    public void setAmountUnchecked(long amount) {
        // No clamp is applied: a value above the capacity or below zero is kept as given. onChange
        // runs even when the value is unchanged.
        this.amount = amount;
        onChange.run();
    }

    @Override
    public long getAmount() {
        return amount;
    }

    @Override
    public long getCapacity() {
        return capacity;
    }

    public long getMaxInsert() {
        return maxInsert;
    }

    public long getMaxExtract() {
        return maxExtract;
    }
}
