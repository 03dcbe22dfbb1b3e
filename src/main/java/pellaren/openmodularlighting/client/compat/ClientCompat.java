package pellaren.openmodularlighting.client.compat;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Version differences between the client APIs, stated once.
 */
@Environment(EnvType.CLIENT)
public final class ClientCompat {

    private ClientCompat() {}

    /**
     * Draws the standard screen background.
     */
    public static void renderContainerBackground(class_437 screen, class_332 graphics, int mouseX, int mouseY,
                                                 float partialTick) {
        // Only the screen and graphics are passed on here; the mouse position and partial tick are
        // taken so every version shares one signature.
        screen.method_25420(graphics);
    }
}
