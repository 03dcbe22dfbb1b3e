package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Fabric API's Transaction (outer transactions only): closing without a commit
 * aborts, and every participant is told the result, so an abort rolls each one back.
 */
public final class Transaction implements TransactionContext, AutoCloseable {
    private final List<CloseCallback> callbacks = new ArrayList<>();
    private boolean closed;

    private Transaction() {
    }

    /**
     * This opens another even when one is open, unlike Fabric API, which throws then.
     */
    public static Transaction openOuter() {
        return new Transaction();
    }

    @Override
    public void addCloseCallback(CloseCallback callback) {
        callbacks.add(callback);
    }

    public void commit() {
        close(Result.COMMITTED);
    }

    public void abort() {
        close(Result.ABORTED);
    }

    @Override
    public void close() {
        if (!closed) {
            abort();
        }
    }

    private void close(Result result) {
        if (closed) {
            throw new IllegalStateException("Transaction already closed");
        }
        closed = true;
        // Participants are told in reverse, so the last change is undone first.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onClose(this, result);
        }
    }

    public enum Result {
        ABORTED, COMMITTED;

        public boolean wasAborted() {
            return this == ABORTED;
        }
    }
}
