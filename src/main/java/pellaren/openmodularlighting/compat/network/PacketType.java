package pellaren.openmodularlighting.compat.network;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * A registered packet type: its id plus the encoder that writes the packet body and the decoder
 * that reads it back.
 */
public final class PacketType<T> {

    private final class_2960 id;
    private final BiConsumer<class_2540, T> encoder;
    private final Function<class_2540, T> decoder;

    /**
     * Package private, so types are only made by the network compat code that registers them.
     */
    PacketType(class_2960 id, BiConsumer<class_2540, T> encoder, Function<class_2540, T> decoder) {
        this.id = id;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public class_2960 id() {
        return id;
    }

    public void encode(class_2540 buf, T packet) {
        // The decoder must read exactly the fields in the same order the encoder wrote them.
        encoder.accept(buf, packet);
    }

    public T decode(class_2540 buf) {
        return decoder.apply(buf);
    }
}
