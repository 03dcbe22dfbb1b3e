package example;

import java.nio.file.Path;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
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

import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.menu.FloodlightMenu;

import snownee.jade.api.BlockAccessor;
import team.reborn.energy.api.EnergyStorage;

/**
 * The example host, a stand-in for the game: it loads the mods as Fabric Loader would, builds a
 * small world, has a player place an electric floodlight facing east against a redstone block,
 * feeds it energy through Team Reborn Energy, ticks, and prints the light blocks it placed. Then a
 * grow light grows wheat and lights again right after a tick off, a UV floodlight wears a disguise,
 * and a broken carbon floodlight drops its coal.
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

        class_2338 light = place(level, player, "electric_floodlight", new class_2338(0, 64, 0), class_2350.field_11034);

        EnergyStorage energy = EnergyStorage.SIDED.find(level, light, class_2350.field_11039);
        for (int tick = 0; tick < 20; tick++) {
            feed(energy);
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

        // A grow light facing up, wheat two blocks above it, and a growth chance of 1 a second.
        class_2338 grow = place(level, player, "grow_light", new class_2338(0, 64, 20), class_2350.field_11036);
        class_2338 wheat = grow.method_10079(class_2350.field_11036, 2);
        level.method_8652(wheat, class_2246.field_10293.method_9564(), 3);
        OMLConfig.get().general.chanceGrowLight = 1;
        EnergyStorage growEnergy = EnergyStorage.SIDED.find(level, grow, class_2350.field_11033);
        for (int tick = 0; tick < 60; tick++) {
            feed(growEnergy);
            class_2680 before = level.method_8320(wheat);
            level.tick();
            if (level.method_8320(wheat) != before) {
                System.out.println("Wheat grew at game time " + level.method_8510() + ": " + level.method_8320(wheat));
            }
        }
        // Its redstone taken away for a tick and put back, it lights again on the next tick.
        class_2338 growRedstone = grow.method_10093(class_2350.field_11033);
        level.method_8652(growRedstone, class_2246.field_10124.method_9564(), 3);
        level.tick();
        level.method_8652(growRedstone, class_2246.field_10002.method_9564(), 3);
        feed(growEnergy);
        level.tick();
        System.out.println("Grow light off for a tick, then: " + level.method_8320(grow));

        // The player clicks 64 stone onto a UV floodlight's disguise slot: it wears stone, and the
        // player keeps the stack.
        class_2338 uv = place(level, player, "uv_floodlight", new class_2338(0, 64, -30), class_2350.field_11034);
        level.method_8320(uv).method_26174(level, player, class_1268.field_5808,
                new class_3965(new class_243(1.5, 65, -29.5), class_2350.field_11036, uv, false));
        player.field_7512.method_34254(new class_1799(class_1802.field_20391, 64));
        player.field_7512.method_7593(FloodlightMenu.CAMO_SLOT, 0, class_1713.field_7790, player);
        System.out.println("Disguise slot shows " + player.field_7512.method_7611(FloodlightMenu.CAMO_SLOT).method_7677()
                + ", the cursor holds " + player.field_7512.method_34255());

        // A carbon floodlight given two coal burns one; broken, it drops itself and the other.
        class_2338 carbon = place(level, player, "carbon_floodlight", new class_2338(0, 64, -20), class_2350.field_11034);
        try (Transaction transaction = Transaction.openOuter()) {
            ItemStorage.SIDED.find(level, carbon, class_2350.field_11036).insert(ItemVariant.of(new class_1799(class_1802.field_8713)), 2, transaction);
            transaction.commit();
        }
        level.tick();
        level.method_22352(carbon, true);
        level.method_18467(class_1542.class, new class_238(carbon)).forEach(item -> System.out.println("Dropped " + item.method_6983()));
    }

    private static void feed(EnergyStorage energy) {
        try (Transaction transaction = Transaction.openOuter()) {
            energy.insert(1000, transaction);
            transaction.commit();
        }
    }

    /** The player places the mod's item against the side of a new redstone block, which powers it; returns where it went. */
    private static class_2338 place(class_3218 level, class_3222 player, String item, class_2338 redstone, class_2350 side) {
        level.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        class_1792 light = class_7923.field_41178.method_10223(new class_2960("openmodularlighting", item));
        player.method_6122(class_1268.field_5808, new class_1799(light));
        class_2338 pos = redstone.method_10093(side);
        light.method_7884(new class_1838(player, class_1268.field_5808,
                new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), side, redstone, false)));
        System.out.println("Placed " + level.method_8320(pos) + " at " + pos);
        return pos;
    }
}
