package pellaren.openmodularlighting;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import pellaren.openmodularlighting.block.FloodlightBlock;
import pellaren.openmodularlighting.compat.CommonTags;

import team.reborn.energy.api.EnergyStorage;

/** Starts the mod once on the stand-in game, as the example host does, and builds small worlds for the tests. */
public final class TestGame {

    public static final Path GAME_DIR;
    /** An item in the c:wrenches tag, as another mod's wrench would be. */
    public static final class_1792 WRENCH;

    static {
        try {
            // A fresh temporary directory each run, so the config the mod writes never lands in a
            // real game's directory.
            GAME_DIR = Files.createTempDirectory("oml-game");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // This must come before the entrypoints run, because starting the mod writes its config
        // under the game directory.
        FabricLoader.getInstance().setGameDir(GAME_DIR);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // The wrench is registered after the mod starts and bound to the common wrench tag, so the
        // lights treat it as another mod's wrench.
        WRENCH = class_2378.method_10230(class_7923.field_41178, OML.id("test_wrench"), new class_1792(new class_1792.class_1793()));
        class_7923.field_41178.bindTag(CommonTags.WRENCHES, Set.of(WRENCH));
    }

    private TestGame() {
    }

    /** A server level with the chunks around the origin loaded. */
    public static class_3218 level() {
        class_3218 level = new class_3218(class_5455.fromDataPacks());
        // Loads a 5 × 5 chunk area, chunks -2 to 2 on each axis. Test positions must stay inside
        // it.
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                level.setChunkLoaded(x, z, true);
            }
        }
        return level;
    }

    public static class_3222 player(class_3218 level) {
        // Each call makes a new player with a random id on a new server.
        return new class_3222(new MinecraftServer(null), level, new GameProfile(UUID.randomUUID(), "Tester"));
    }

    /** Sets the block, facing that way if it is a light. */
    public static class_2680 place(class_3218 level, class_2338 pos, class_2248 block, class_2350 facing) {
        class_2680 state = block.method_9564();
        // Only blocks with FACING get the direction; others keep their default state.
        if (state.method_28498(FloodlightBlock.FACING)) {
            state = state.method_11657(FloodlightBlock.FACING, facing);
        }
        level.method_8652(pos, state, 3);
        return state;
    }

    public static void tick(class_3218 level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Inserts through Team Reborn Energy from that side, committing unless told to abort; returns what went in. */
    public static long insertEnergy(class_3218 level, class_2338 pos, class_2350 side, long amount, boolean commit) {
        EnergyStorage storage = EnergyStorage.SIDED.find(level, pos, side);
        // No storage on that side means nothing goes in: 0.
        if (storage == null) {
            return 0;
        }
        try (Transaction transaction = Transaction.openOuter()) {
            long inserted = storage.insert(amount, transaction);
            // Without commit the transaction is rolled back on close, but the return value still
            // reports what would have gone in.
            if (commit) {
                transaction.commit();
            }
            return inserted;
        }
    }

    /** The face of pos the player clicks. */
    public static class_3965 hit(class_2338 pos, class_2350 face) {
        // Clicks the centre of the block.
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), face, pos, false);
    }
}
