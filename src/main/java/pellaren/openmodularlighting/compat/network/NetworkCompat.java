package pellaren.openmodularlighting.compat.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import pellaren.openmodularlighting.platform.Platform;

/** The mod's packets: the one place that makes them, and sends them through the loader's network. */
public final class NetworkCompat {

    private NetworkCompat() {
    }

    /** Handles a packet a client sent, on the server thread. */
    @FunctionalInterface
    public interface ServerHandler<T> {
        void handle(T packet, class_3222 player);
    }

    /** Makes and registers a packet the server sends to clients. */
    public static <T> PacketType<T> s2c(class_2960 id, BiConsumer<class_2540, T> encoder, Function<class_2540, T> decoder) {
        // A type is registered as soon as it is made. Call this during init, after Platform is
        // installed.
        PacketType<T> type = new PacketType<>(id, encoder, decoder);
        Platform.network().registerS2C(type);
        return type;
    }

    /**
     * Asks the loader whether this player can receive the type; check it before calling
     * sendToPlayer.
     */
    public static boolean canSend(class_3222 player, PacketType<?> type) {
        return Platform.network().canSend(player, type);
    }

    public static <T> void sendToPlayer(class_3222 player, PacketType<T> type, T packet) {
        Platform.network().sendToPlayer(player, type, packet);
    }
}
