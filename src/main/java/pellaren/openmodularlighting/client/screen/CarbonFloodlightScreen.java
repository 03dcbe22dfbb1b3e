/*
 * Carbon floodlight screen: its own background texture and a status line that turns the menu's
 * remaining tick count into minutes and seconds.
 */
package pellaren.openmodularlighting.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.menu.CarbonFloodlightMenu;

@Environment(EnvType.CLIENT)
public class CarbonFloodlightScreen extends FloodlightScreen<CarbonFloodlightMenu> {
    public CarbonFloodlightScreen(CarbonFloodlightMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title, OML.id("textures/gui/carbon_floodlight.png"));
    }

    @Override
    protected class_2561 statusText() {
        // At 20 ticks a second, ticks / 1200 gives whole minutes and ticks / 20 % 60 the leftover
        // seconds, unpadded; 3000 ticks shows 2 and 30, each followed by its suffix.
        long ticks = field_2797.getTicksRemaining();
        return class_2561.method_43471("gui.openmodularlighting.time_remaining")
                .method_27693(": " + ticks / 1200)
                .method_10852(class_2561.method_43471("gui.openmodularlighting.minutes_short"))
                .method_27693(String.valueOf(ticks / 20 % 60))
                .method_10852(class_2561.method_43471("gui.openmodularlighting.seconds_short"));
    }
}
