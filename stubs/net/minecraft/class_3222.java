package net.minecraft;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerPlayer: a player on the server, with its connection. */
public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3244 field_13987 = new class_3244(this);
    private int containerCounter;

    public class_3222(MinecraftServer server, class_3218 level, GameProfile profile) {
        super(level, profile);
        this.field_13995 = server;
    }

    /** Opens the provider's menu on the server, and tells the client to open it too. */
    @Override
    public OptionalInt method_17355(class_3908 provider) {
        containerCounter = containerCounter % 100 + 1;
        class_1703 menu = provider.createMenu(containerCounter, field_7514, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        // An open menu is replaced without being closed here; the game closes it first.
        field_7512 = menu;
        field_13987.openScreen(provider, menu);
        menu.sendAllData(field_13987);
        return OptionalInt.of(containerCounter);
    }
}
