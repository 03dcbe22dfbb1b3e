package pellaren.openmodularlighting.client.platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** The loader's client services, installed by its client entrypoint before {@code OMLClient.init}. */
@Environment(EnvType.CLIENT)
public final class ClientPlatform {

    /**
     * Null until install is called; calling network() before that throws NullPointerException.
     */
    private static ClientPlatformServices services;

    private ClientPlatform() {
    }

    public static void install(ClientPlatformServices services) {
        ClientPlatform.services = services;
    }

    public static ClientNetwork network() {
        return services.network();
    }
}
