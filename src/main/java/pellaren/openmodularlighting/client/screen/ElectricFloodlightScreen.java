/*
 * Electric floodlight screen: its own background texture and a status line of stored energy over
 * capacity, in thousands.
 */
package pellaren.openmodularlighting.client.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.menu.ElectricFloodlightMenu;

@Environment(EnvType.CLIENT)
public class ElectricFloodlightScreen extends FloodlightScreen<ElectricFloodlightMenu> {
    public ElectricFloodlightScreen(ElectricFloodlightMenu menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title, OML.id("textures/gui/electric_floodlight.png"));
    }

    @Override
    protected class_2561 statusText() {
        long energy = field_2797.getEnergy();
        // Integer division truncates: 12345 of 50000 shows 12.3k/50k, one decimal digit for energy
        // and whole thousands for capacity.
        return class_2561.method_43471("gui.openmodularlighting.energy_storage")
                .method_27693(": " + energy / 1000 + "." + energy % 1000 / 100 + "k/"
                        + field_2797.getCapacity() / 1000 + "k");
    }
}
