/*
 * Builds block loot tables during data generation: each block in ModBlocks.LIGHT_SOURCES, and then
 * LIGHTPROOF_GLASS on its own, is passed to method_46025 inside the method_10379 override.
 */
package pellaren.openmodularlighting.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

import pellaren.openmodularlighting.registry.ModBlocks;

public class OMLBlockLootProvider extends FabricBlockLootTableProvider {

    public OMLBlockLootProvider(final FabricDataOutput output) {
        super(output);
    }

    @Override
    public void method_10379() {
        // Light sources drop themselves; lightproof glass drops itself too
        ModBlocks.LIGHT_SOURCES.forEach(b -> method_46025(b));
        method_46025(ModBlocks.LIGHTPROOF_GLASS);
    }
}
