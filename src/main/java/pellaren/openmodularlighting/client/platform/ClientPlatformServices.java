package pellaren.openmodularlighting.client.platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** What {@link ClientPlatform} holds. */
@Environment(EnvType.CLIENT)
public record ClientPlatformServices(ClientNetwork network) {
}
