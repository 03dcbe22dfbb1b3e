/*
 * Carries a config JSON string and writes or reads it on a buffer, passing the same MAX_LENGTH
 * bound to both directions.
 */
package pellaren.openmodularlighting.network;

import net.minecraft.class_2540;

public record ConfigSyncPacket(String json) {

    private static final int MAX_LENGTH = 262_144;

    public static void write(class_2540 buf, ConfigSyncPacket packet) {
        buf.method_10788(packet.json, MAX_LENGTH);
    }

    public static ConfigSyncPacket read(class_2540 buf) {
        return new ConfigSyncPacket(buf.method_10800(MAX_LENGTH));
    }
}
