/*
 * Generates block tag data during data generation: one tag builder receives every block in
 * ModBlocks.LIGHT_SOURCES and then the lightproof glass, so all of them end up in the single tag
 * named by class_3481.field_33715.
 */
package pellaren.openmodularlighting.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

import pellaren.openmodularlighting.registry.ModBlocks;

/** The light sources and the lightproof glass are mined with a pickaxe. */
public class OMLBlockTagProvider extends FabricTagProvider.BlockTagProvider {

    public OMLBlockTagProvider(final FabricDataOutput output, final CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @Override
    protected void method_10514(final class_7225.class_7874 registries) {
        final var pickaxe = this.getOrCreateTagBuilder(class_3481.field_33715);
        // The light sources go in in the order LIGHT_SOURCES iterates them, and the glass is added
        // on its own after them.
        ModBlocks.LIGHT_SOURCES.forEach(pickaxe::add);
        pickaxe.add(ModBlocks.LIGHTPROOF_GLASS);
    }
}
