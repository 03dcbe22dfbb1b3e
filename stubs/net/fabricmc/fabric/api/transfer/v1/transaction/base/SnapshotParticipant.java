package net.fabricmc.fabric.api.transfer.v1.transaction.base;

import java.util.IdentityHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

/**
 * Stand-in for Fabric API's SnapshotParticipant: before its first change in a transaction the
 * state is saved, and it is put back if the transaction aborts.
 */
public abstract class SnapshotParticipant<T> {
    private final Map<TransactionContext, T> snapshots = new IdentityHashMap<>();

    protected abstract T createSnapshot();

    protected abstract void readSnapshot(T snapshot);

    public void updateSnapshots(TransactionContext transaction) {
        if (!snapshots.containsKey(transaction)) {
            snapshots.put(transaction, createSnapshot());
            transaction.addCloseCallback((tx, result) -> {
                T snapshot = snapshots.remove(tx);
                // Nothing runs on commit here; Fabric API then calls onFinalCommit.
                if (result.wasAborted()) {
                    readSnapshot(snapshot);
                }
            });
        }
    }
}
