package net.fabricmc.fabric.api.transfer.v1.storage.base;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

/** Stand-in for Fabric API's InsertionOnlyStorage: nothing can be extracted. */
public interface InsertionOnlyStorage<T> extends Storage<T> {
    @Override
    default long extract(T resource, long maxAmount, TransactionContext transaction) {
        return 0;
    }
}
