package net.minecraft;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's ServerGamePacketListenerImpl: the server's end of a player's connection.
 * Packets are handed in-process to the client end, once a client is attached.
 */
public class class_3244 {
    public final class_3222 field_14140;
    @Nullable
    private Client client;

    class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void attach(Client client) {
        this.client = client;
    }

    /** Whether the client registered the channel, as Fabric's channel registration tells the server. */
    public boolean canReceive(class_2960 channel) {
        return client != null && client.channels().contains(channel);
    }

    public void sendPayload(class_2960 channel, class_2540 buf) {
        if (client != null) {
            client.payload(channel, buf);
        }
    }

    void openScreen(class_3908 provider, class_1703 menu) {
        class_2540 data = PacketByteBufs.create();
        if (provider instanceof ExtendedScreenHandlerFactory extended) {
            extended.writeScreenOpeningData(field_14140, data);
        }
        if (client != null) {
            client.openScreen(menu.field_7763, menu.method_17358(), provider.method_5476(), data);
        }
    }

    /** Sends a menu's data slot, as a short like the game's packet. */
    void sendData(int containerId, int id, int value) {
        if (client != null) {
            client.setData(containerId, id, (short) value);
        }
    }

    /** The client end of the connection. */
    public interface Client {
        Set<class_2960> channels();

        void payload(class_2960 channel, class_2540 buf);

        void openScreen(int containerId, class_3917<?> type, class_2561 title, class_2540 data);

        /** Ignored by a client that opens no screens. */
        default void setData(int containerId, int id, short value) {
        }
    }
}
