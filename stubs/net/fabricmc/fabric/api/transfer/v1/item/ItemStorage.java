package net.fabricmc.fabric.api.transfer.v1.item;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_2350;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's ItemStorage. */
public final class ItemStorage {
    /**
     * Unlike Fabric API, no fallbacks for vanilla containers are registered.
     */
    public static final BlockApiLookup<Storage<ItemVariant>, class_2350> SIDED =
            BlockApiLookup.get(new class_2960("fabric", "sided_item_storage"), null, class_2350.class);

    private ItemStorage() {
    }
}
