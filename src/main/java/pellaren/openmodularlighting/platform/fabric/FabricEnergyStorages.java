/*
 * Adapts EnergyAccess objects to Team Reborn Energy storages that take part in Fabric transfer
 * transactions. of picks an adapter by runtime type: an EnergyStore gets a cached StoreStorage
 * that joins transactions through snapshots, and a ClusterEnergy.View gets a new ClusterStorage
 * that spreads insertion over its stores by calling of again for each one. Any other type throws
 * IllegalArgumentException. The cache has weak keys and weak values, so it keeps neither stores
 * nor adapters alive.
 */
package pellaren.openmodularlighting.platform.fabric;

import com.google.common.collect.MapMaker;

import java.util.Map;

import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;

import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.core.energy.EnergyStore;
import pellaren.openmodularlighting.energy.ClusterEnergy;

import team.reborn.energy.api.EnergyStorage;

public final class FabricEnergyStorages {

    /**
     * computeIfAbsent returns the existing adapter while one is held, so lookups for the same
     * store share one snapshot participant; once an adapter is collected, a later call builds a
     * new one.
     */
    private static final Map<EnergyStore, StoreStorage> STORES = new MapMaker().weakKeys().weakValues().makeMap();

    private FabricEnergyStorages() {
    }

    public static EnergyStorage of(EnergyAccess access) {
        if (access instanceof EnergyStore store) {
            return STORES.computeIfAbsent(store, StoreStorage::new);
        }
        if (access instanceof ClusterEnergy.View view) {
            return new ClusterStorage(view);
        }
        throw new IllegalArgumentException("No Team Reborn Energy adapter for " + access.getClass());
    }

    private static final class StoreStorage extends SnapshotParticipant<Long> implements EnergyStorage {

        private final EnergyStore store;

        StoreStorage(EnergyStore store) {
            this.store = store;
        }

        @Override
        public boolean supportsInsertion() {
            return store.getMaxInsert() > 0;
        }

        @Override
        public long insert(long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notNegative(maxAmount);
            // Simulates first to learn the accepted amount, then saves a snapshot before
            // committing exactly that much, so aborting the transaction restores the old amount
            // through readSnapshot; a zero result leaves the transaction untouched.
            long inserted = store.insert(maxAmount, true);
            if (inserted > 0) {
                updateSnapshots(transaction);
                store.insert(inserted, false);
            }
            return inserted;
        }

        @Override
        public boolean supportsExtraction() {
            return store.getMaxExtract() > 0;
        }

        @Override
        public long extract(long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notNegative(maxAmount);
            // Same simulate, snapshot, commit order as insert; for example, asking for 100 from a
            // store that simulates 40 saves a snapshot and then removes 40.
            long extracted = store.extract(maxAmount, true);
            if (extracted > 0) {
                updateSnapshots(transaction);
                store.extract(extracted, false);
            }
            return extracted;
        }

        @Override
        public long getAmount() {
            return store.getAmount();
        }

        @Override
        public long getCapacity() {
            return store.getCapacity();
        }

        @Override
        protected Long createSnapshot() {
            return store.getAmount();
        }

        @Override
        protected void readSnapshot(Long snapshot) {
            // Rollback writes the saved amount straight back with setAmountUnchecked rather than
            // going through insert or extract.
            store.setAmountUnchecked(snapshot);
        }
    }

    private static final class ClusterStorage implements EnergyStorage {

        private final ClusterEnergy.View view;

        ClusterStorage(ClusterEnergy.View view) {
            this.view = view;
        }

        @Override
        public long insert(long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notNegative(maxAmount);
            // fill decides how much each store receives; each share goes through that store's own
            // adapter in the same transaction, so every store handles its own rollback.
            return view.fill(maxAmount, (store, amount) -> FabricEnergyStorages.of(store).insert(amount, transaction));
        }

        @Override
        public boolean supportsExtraction() {
            // Cluster views accept energy only, and extract returns 0 whatever is asked.
            return false;
        }

        @Override
        public long extract(long maxAmount, TransactionContext transaction) {
            return 0;
        }

        @Override
        public long getAmount() {
            return view.getAmount();
        }

        @Override
        public long getCapacity() {
            return view.getCapacity();
        }
    }
}
