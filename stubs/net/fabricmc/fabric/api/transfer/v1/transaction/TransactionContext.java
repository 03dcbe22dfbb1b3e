package net.fabricmc.fabric.api.transfer.v1.transaction;

/** Stand-in for Fabric API's TransactionContext: what a participant joins to be told how it ends. */
public interface TransactionContext {
    void addCloseCallback(CloseCallback callback);

    @FunctionalInterface
    interface CloseCallback {
        void onClose(TransactionContext transaction, Transaction.Result result);
    }
}
