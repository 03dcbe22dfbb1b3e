/*
 * Wraps an ItemAccess as a Fabric insertion-only item Storage whose changes are undone if the
 * enclosing transaction aborts. An insert first simulates through the access to learn how many
 * items fit. Only when something fits does it record a snapshot of the slots and then insert that
 * exact count for real. createSnapshot copies every slot of the access's container, and
 * readSnapshot writes those copies back through the same container, so the rollback depends on
 * ItemAccess.container() returning the container the inserts change.
 */
package pellaren.openmodularlighting.platform.fabric;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StoragePreconditions;
import net.fabricmc.fabric.api.transfer.v1.storage.base.InsertionOnlyStorage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;
import net.fabricmc.fabric.api.transfer.v1.transaction.base.SnapshotParticipant;
import net.minecraft.class_1277;
import net.minecraft.class_1799;

import pellaren.openmodularlighting.inventory.ItemAccess;

/** Bridges a light's {@link ItemAccess} to Fabric's item transfer: insertion only, undone if the transaction aborts. */
public final class FabricItemStorages {

    private FabricItemStorages() {
    }

    public static Storage<ItemVariant> of(ItemAccess access) {
        return new AccessStorage(access);
    }

    /** Snapshots the slots before its first insertion in a transaction, and puts them back on abort. */
    private static final class AccessStorage extends SnapshotParticipant<List<class_1799>> implements InsertionOnlyStorage<ItemVariant> {

        private final ItemAccess access;

        AccessStorage(ItemAccess access) {
            this.access = access;
        }

        @Override
        public long insert(ItemVariant resource, long maxAmount, TransactionContext transaction) {
            StoragePreconditions.notNegative(maxAmount);
            // maxAmount is a long but a stack count is an int, so it is capped at
            // Integer.MAX_VALUE; ItemAccess.insert then limits it further by the stack's and the
            // container's maximum.
            class_1799 stack = resource.toStack((int) Math.min(maxAmount, Integer.MAX_VALUE));
            int inserted = access.insert(stack, true);
            if (inserted > 0) {
                // Called only when something will change, and before the real insert, so the
                // snapshot holds the slots as they were before this insertion.
                updateSnapshots(transaction);
                // The real pass gets a copy counted to the simulated result; the container has not
                // changed since the simulation, so it moves the same amount that is returned.
                access.insert(stack.method_46651(inserted), false);
            }
            return inserted;
        }

        @Override
        protected List<class_1799> createSnapshot() {
            class_1277 container = access.container();
            List<class_1799> slots = new ArrayList<>();
            for (int slot = 0; slot < container.method_5439(); slot++) {
                // Each stack is copied, so later changes made to the container's stacks do not
                // alter the saved snapshot.
                slots.add(container.method_5438(slot).method_7972());
            }
            return slots;
        }

        @Override
        protected void readSnapshot(List<class_1799> snapshot) {
            for (int slot = 0; slot < snapshot.size(); slot++) {
                access.container().method_5447(slot, snapshot.get(slot));
            }
        }
    }
}
