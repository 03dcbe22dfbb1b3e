package net.minecraft;

import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

/**
 * Stand-in for Minecraft's ClientPacketListener: a client's end of a connection. Its level takes the server's
 * block changes (a chunk comes with its first) and block entity update packets.
 */
public class class_634 implements class_3244.Client {
    private final class_310 mc = class_310.method_1551();
    private final class_3222 server;

    public class_634(class_3222 server) {
        this.server = server;
        class_1937 from = server.method_37908();
        class_638 level = new class_638(from.method_30349());
        mc.field_1687 = level;
        mc.field_1724 = new class_746(level, server.method_7334(), this);
        // Block changes are copied straight from the server level, not sent as chunk and block
        // update packets; each one marks its chunk loaded.
        from.addBlockUpdateListener(pos -> {
            level.setChunkLoaded(pos.method_10263() >> 4, pos.method_10260() >> 4, true);
            level.method_8652(pos, from.method_8320(pos), 3);
            if (from.method_8321(pos) != null && from.method_8321(pos).method_38235() instanceof class_2622 packet) {
                level.method_8321(pos).method_11014(packet.method_11290());
            }
        });
        server.field_13987.attach(this);
    }

    @Override
    public Set<class_2960> channels() {
        return ClientPlayNetworking.RECEIVERS.keySet();
    }

    @Override
    public void payload(class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.RECEIVERS.get(channel).receive(mc, this, buf, this::send);
    }

    @Override
    public void openScreen(int containerId, class_3917<?> type, class_2561 title, class_2540 data) {
        class_746 player = mc.field_1724;
        player.field_7512 = ((ExtendedScreenHandlerType<?>) type).create(containerId, player.field_7514, data);
        mc.method_1507(((class_3929.class_3930) class_3929.FACTORIES.get(type)).create(player.field_7512,
                player.field_7514, title));
    }

    @Override
    public void setData(int containerId, int id, short value) {
        class_1703 menu = mc.field_1724.field_7512;
        if (menu != null && menu.field_7763 == containerId) {
            menu.method_7606(id, value);
        }
    }

    public void send(class_2960 channel, class_2540 buf) {
        // Calls the server receiver at once, on this thread, instead of sending over the
        // connection.
        ServerPlayNetworking.receiver(channel).receive(server.field_13995, server, server.field_13987, buf,
                server.field_13987::sendPayload);
    }

    /** Leaves the server, as Fabric's DISCONNECT tells. */
    public void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(this, mc);
    }
}
