package pellaren.openmodularlighting.core.energy;

/** A read-only view of stored energy, for the energy APIs and menus. */
public interface EnergyAccess {

    /**
     * The energy held now; for an EnergyStore, an unchecked set may leave it above the capacity.
     */
    long getAmount();

    long getCapacity();
}
