package example;

import java.nio.file.Path;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_5455;
import net.minecraft.class_634;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import snownee.jade.api.BlockAccessor;
import team.reborn.energy.api.EnergyStorage;

/**
 * The example host, a stand-in for the game: it loads the mods as Fabric Loader would, builds a
 * small world, has a player place an electric floodlight facing east against a redstone block,
 * feeds it energy through Team Reborn Energy, ticks, and prints the light blocks it placed.
 */
public final class ExampleHost {

    private ExampleHost() {
    }

    public static void main(String[] args) {
        FabricLoader.getInstance().setGameDir(Path.of("run").toAbsolutePath());
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        class_3218 level = new class_3218(class_5455.fromDataPacks());
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                level.setChunkLoaded(x, z, true);
            }
        }
        MinecraftServer server = new MinecraftServer(null);
        class_3222 player = new class_3222(server, level, new GameProfile(UUID.randomUUID(), "Builder"));
        new class_634(player);
        server.joinPlayer(player);

        class_2338 redstone = new class_2338(0, 64, 0);
        level.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        class_1792 floodlight = class_7923.field_41178.method_10223(new class_2960("openmodularlighting", "electric_floodlight"));
        player.method_6122(class_1268.field_5808, new class_1799(floodlight));
        floodlight.method_7884(new class_1838(player, class_1268.field_5808,
                new class_3965(new class_243(1, 64.5, 0.5), class_2350.field_11034, redstone, false)));
        class_2338 light = redstone.method_10093(class_2350.field_11034);
        System.out.println("Placed " + level.method_8320(light) + " at " + light);

        EnergyStorage energy = EnergyStorage.SIDED.find(level, light, class_2350.field_11039);
        for (int tick = 0; tick < 20; tick++) {
            try (Transaction transaction = Transaction.openOuter()) {
                energy.insert(1000, transaction);
                transaction.commit();
            }
            level.tick();
        }
        System.out.println("Energy stored: " + energy.getAmount() + " of " + energy.getCapacity());

        class_2960 phantom = new class_2960("openmodularlighting", "phantom_light");
        int count = 0;
        for (int x = -1; x <= 40; x++) {
            for (int y = 60; y <= 68; y++) {
                for (int z = -4; z <= 4; z++) {
                    class_2680 state = level.method_8320(new class_2338(x, y, z));
                    if (phantom.equals(class_7923.field_41175.method_10221(state.method_26204()))) {
                        System.out.println("Light block at (" + x + ", " + y + ", " + z + "), lit: " + state.method_11654(class_2741.field_12548));
                        count++;
                    }
                }
            }
        }
        System.out.println(count + " light blocks, floodlight " + level.method_8320(light));

        level.method_8320(light).method_26174(level, player, class_1268.field_5808,
                new class_3965(new class_243(1.5, 65, 0.5), class_2350.field_11036, light, false));
        class_332 graphics = new class_332();
        class_310.method_1551().field_1755.method_25394(graphics, 0, 0, 0);
        graphics.drawn().forEach(line -> System.out.println("Screen: " + line));
        new BlockAccessor(level, light).tooltip().forEach(line -> System.out.println("Jade: " + line.getString()));
    }
}
