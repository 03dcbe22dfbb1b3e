/*
 * Implements the Network abstraction with Fabric server play networking, using each PacketType's
 * id, encode and decode. Incoming client packets are decoded inside the receiver, and their
 * handler is then queued on the server thread. Outgoing packets are encoded into a fresh buffer
 * and sent to a single player.
 */
package pellaren.openmodularlighting.platform.fabric;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import pellaren.openmodularlighting.compat.network.NetworkCompat;
import pellaren.openmodularlighting.compat.network.PacketType;
import pellaren.openmodularlighting.platform.Network;

public final class FabricNetwork implements Network {

    @Override
    public <T> void registerC2S(PacketType<T> type, NetworkCompat.ServerHandler<T> handler) {
        ServerPlayNetworking.registerGlobalReceiver(type.id(), (server, player, listener, buf, sender) -> {
            // The buffer is read here in the receiver itself; the queued task only receives the
            // decoded packet.
            T packet = type.decode(buf);
            server.execute(() -> handler.handle(packet, player));
        });
    }

    @Override
    public <T> void registerS2C(PacketType<T> type) {
    }

    @Override
    public boolean canSend(class_3222 player, PacketType<?> type) {
        return ServerPlayNetworking.canSend(player, type.id());
    }

    @Override
    public <T> void sendToPlayer(class_3222 player, PacketType<T> type, T packet) {
        class_2540 buf = PacketByteBufs.create();
        type.encode(buf, packet);
        ServerPlayNetworking.send(player, type.id(), buf);
    }
}
