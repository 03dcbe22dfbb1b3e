package pellaren.openmodularlighting.menu;

import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import pellaren.openmodularlighting.blockentity.CarbonFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.registry.ModMenus;

/** The carbon floodlight's menu, which shows how long the burning fuel lasts. */
public class CarbonFloodlightMenu extends FloodlightMenu {

    private final class_3913 data;

    /** The client's menu, for the light at pos, filled by the server's data slots. */
    public CarbonFloodlightMenu(int containerId, class_1661 inventory, class_2338 pos) {
        // Client side: the values start empty and are filled from the server's data slots. It
        // holds one long, the ticks remaining.
        this(containerId, inventory, (FloodlightBlockEntity) inventory.field_7546.method_37908().method_8321(pos),
                new class_3919(dataSlots(1)));
    }

    public CarbonFloodlightMenu(int containerId, class_1661 inventory, CarbonFloodlightBlockEntity light) {
        // Server side: the light's remaining ticks are read each time data slots are sent.
        this(containerId, inventory, light, longData(light::getTicksRemaining));
    }

    private CarbonFloodlightMenu(int containerId, class_1661 inventory, FloodlightBlockEntity light, class_3913 data) {
        super(ModMenus.CARBON_FLOODLIGHT, containerId, inventory, light);
        this.data = data;
        method_17360(data);
    }

    public long getTicksRemaining() {
        // Value 0 is the only one: the ticks remaining.
        return joined(data, 0);
    }
}
