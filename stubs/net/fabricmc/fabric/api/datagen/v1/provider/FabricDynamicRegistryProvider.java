package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

/** Stand-in for Fabric API's FabricDynamicRegistryProvider: writes data/namespace/damage_type/path.json. */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public void run() {
        configure(registries.join(), new Entries());
    }

    /** Stand-in for FabricDynamicRegistryProvider.Entries. */
    public final class Entries {
        /** Writes damage types (the one data-driven registry here) as DamageType.CODEC does, with the default scaling. */
        public <T> void addAll(Stream<class_6880<T>> entries) {
            // A value that is not a class_8110 throws a ClassCastException here, while Fabric API
            // encodes each registry with that registry's own codec.
            entries.forEach(entry -> output.write("damage_type", entry.key().method_29177(), JsonParser.parseString("""
                    {"exhaustion": %s, "message_id": "%s", "scaling": "when_caused_by_living_non_player"}"""
                    .formatted(((class_8110) entry.value()).exhaustion(), ((class_8110) entry.value()).msgId()))));
        }
    }
}
