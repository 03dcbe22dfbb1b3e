package pellaren.openmodularlighting.platform;

import net.minecraft.class_3222;

import pellaren.openmodularlighting.compat.network.NetworkCompat;
import pellaren.openmodularlighting.compat.network.PacketType;

/** The loader's server-side networking. */
public interface Network {

    /** Registers the server's handler of packets clients send. */
    <T> void registerC2S(PacketType<T> type, NetworkCompat.ServerHandler<T> handler);

    /** Declares a packet the server sends; the client registers its handler itself. */
    <T> void registerS2C(PacketType<T> type);

    /** Whether the player's client has the packet's channel. */
    boolean canSend(class_3222 player, PacketType<?> type);

    <T> void sendToPlayer(class_3222 player, PacketType<T> type, T packet);
}
