package pellaren.openmodularlighting.client.platform;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import pellaren.openmodularlighting.compat.network.PacketType;

/** The loader's client-side networking. */
@Environment(EnvType.CLIENT)
public interface ClientNetwork {

    /** Handles a packet the server sends, on the client thread. */
    <T> void registerHandler(PacketType<T> type, Consumer<T> handler);

    <T> void sendToServer(PacketType<T> type, T packet);
}
