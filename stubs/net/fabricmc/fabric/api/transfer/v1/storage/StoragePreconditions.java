package net.fabricmc.fabric.api.transfer.v1.storage;

/** Stand-in for Fabric API's StoragePreconditions. */
public final class StoragePreconditions {
    private StoragePreconditions() {
    }

    public static void notNegative(long amount) {
        if (amount < 0) {
            throw new IllegalArgumentException("Amount may not be negative, but it is: " + amount);
        }
    }
}
