package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Stand-in for Fabric API's FabricDataGenerator: the providers a data generator adds. */
public record FabricDataGenerator(FabricDataOutput output, class_7877 registries, List<class_2405> providers) {

    /** Runs every "fabric-datagen" entrypoint into the folder, as the game's data generation run does. */
    public static void run(Path folder) {
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(folder), new class_7877(), new ArrayList<>());
            entrypoint.buildRegistry(generator.registries);
            entrypoint.onInitializeDataGenerator(generator);
            // Each provider's run here returns nothing and finishes before the next starts,
            // whereas the game's providers return a future.
            for (class_2405 provider : generator.providers) {
                provider.run();
                System.out.println("Data provider done: " + provider.method_10321());
            }
        }
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Stand-in for FabricDataGenerator.Pack. */
    public final class Pack {
        public void addProvider(Function<FabricDataOutput, class_2405> factory) {
            providers.add(factory.apply(output));
        }

        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, class_2405> factory) {
            providers.add(factory.apply(output, CompletableFuture.completedFuture(registries)));
        }
    }
}
