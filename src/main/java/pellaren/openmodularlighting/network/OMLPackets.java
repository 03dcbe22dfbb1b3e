package pellaren.openmodularlighting.network;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.compat.network.NetworkCompat;
import pellaren.openmodularlighting.compat.network.PacketType;

/** The mod's packets. */
public final class OMLPackets {

    /** The server's config, sent to a client when it joins. */
    public static final PacketType<ConfigSyncPacket> CONFIG_SYNC =
            NetworkCompat.s2c(OML.id("config_sync"), ConfigSyncPacket::write, ConfigSyncPacket::read);

    /**
     * No instances; the class only holds the packet types.
     */
    private OMLPackets() {
    }

    /** Empty on purpose: calling it loads the class, which registers the packets. */
    public static void init() {
    }
}
