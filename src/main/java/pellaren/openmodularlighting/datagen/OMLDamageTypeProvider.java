/*
 * Writes damage types into generated data: configure copies every entry that the registry lookup
 * holds under class_7924.field_42534, and method_10321 gives the provider's display name.
 */
package pellaren.openmodularlighting.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/** Writes the damage types OMLDataGenerator.buildRegistry adds: uv_light. */
public class OMLDamageTypeProvider extends FabricDynamicRegistryProvider {

    public OMLDamageTypeProvider(final FabricDataOutput output, final CompletableFuture<class_7225.class_7874> registries) {
        super(output, registries);
    }

    @Override
    protected void configure(final class_7225.class_7874 registries, final Entries entries) {
        // Adds the whole registry rather than named entries, so any damage type already in the
        // lookup is written without a change here.
        entries.addAll(registries.method_46762(class_7924.field_42534));
    }

    @Override
    public String method_10321() {
        return "Damage types";
    }
}
