package example;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;

/** The data generation host: starts the mods, then runs their data generators into the folder named (run/generated). */
public final class DataGenHost {
    public static void main(String[] args) {
        FabricLoader.getInstance().setGameDir(Path.of("run").toAbsolutePath());
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricDataGenerator.run(Path.of(args.length > 0 ? args[0] : "run/generated"));
    }
}
