/*
 * Data-generation entry point that puts the block tag, block loot, recipe and damage-type
 * providers into one pack. It also registers an entry in the registry builder:
 * ModDamageTypes.UV_LIGHT bound to ModDamageTypes.uvLight() under class_7924.field_42534.
 */
package pellaren.openmodularlighting.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

import pellaren.openmodularlighting.registry.ModDamageTypes;

public class OMLDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(final FabricDataGenerator generator) {
        final FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(OMLBlockTagProvider::new);
        pack.addProvider(OMLBlockLootProvider::new);
        pack.addProvider(OMLRecipeProvider::new);
        pack.addProvider(OMLDamageTypeProvider::new);
    }

    @Override
    public void buildRegistry(final class_7877 builder) {
        // The lambda gets a registration context, and method_46838 on it pairs the UV_LIGHT key
        // with the value built by uvLight().
        builder.method_46777(class_7924.field_42534, ctx ->
                ctx.method_46838(ModDamageTypes.UV_LIGHT, ModDamageTypes.uvLight()));
    }
}
