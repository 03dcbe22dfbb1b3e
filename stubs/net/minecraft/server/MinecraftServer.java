package net.minecraft.server;

import java.util.concurrent.Executor;

import com.mojang.authlib.GameProfile;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's MinecraftServer: a dedicated server, or the integrated server of the
 * player who owns it. Tasks run at once, on the caller's thread.
 */
public class MinecraftServer implements Executor {
    @Nullable
    private final GameProfile owner;

    public MinecraftServer(@Nullable GameProfile owner) {
        this.owner = owner;
    }

    public boolean method_19466(GameProfile profile) {
        return profile.equals(owner);
    }

    @Override
    public void execute(Runnable task) {
        // Minecraft queues tasks from other threads for its server thread.
        task.run();
    }

    /** A player's connection is ready to play: Fabric's JOIN event fires. */
    public void joinPlayer(class_3222 player) {
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987,
                (id, buf) -> player.field_13987.sendPayload(id, buf), this);
    }
}
