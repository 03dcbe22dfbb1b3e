/*
 * Carries typed packets over Fabric's client networking, encoding and decoding each through its
 * PacketType on that type's channel id.
 */
package pellaren.openmodularlighting.client.platform.fabric;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;

import pellaren.openmodularlighting.client.platform.ClientNetwork;
import pellaren.openmodularlighting.compat.network.PacketType;

/**
 * Fabric's half of client networking: packets are sent and received on their
 * type's channel id.
 */
@Environment(EnvType.CLIENT)
public final class FabricClientNetwork implements ClientNetwork {

    @Override
    public <T> void registerHandler(PacketType<T> type, Consumer<T> handler) {
        ClientPlayNetworking.registerGlobalReceiver(type.id(), (client, listener, buf, sender) -> {
            // Decoded straight away on the networking thread, so only the decoded packet reaches
            // the client thread, not the buffer.
            T packet = type.decode(buf);
            client.execute(() -> handler.accept(packet));
        });
    }

    @Override
    public <T> void sendToServer(PacketType<T> type, T packet) {
        // A new buffer is made for each send.
        class_2540 buf = PacketByteBufs.create();
        type.encode(buf, packet);
        ClientPlayNetworking.send(type.id(), buf);
    }
}
