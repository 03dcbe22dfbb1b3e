package pellaren.openmodularlighting.menu;

import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.registry.ModMenus;

/** The menu of every electric light, which shows the energy it can use (a panel's: its cluster's). */
public class ElectricFloodlightMenu extends FloodlightMenu {

    private final class_3913 data;

    /** The client's menu, for the light at pos, filled by the server's data slots. */
    public ElectricFloodlightMenu(int containerId, class_1661 inventory, class_2338 pos) {
        // Two longs, energy then capacity, matching the order in data.
        this(containerId, inventory, (FloodlightBlockEntity) inventory.field_7546.method_37908().method_8321(pos),
                new class_3919(dataSlots(2)));
    }

    public ElectricFloodlightMenu(int containerId, class_1661 inventory, FloodlightBlockEntity light) {
        // Null side: the access not tied to any face, which is what the menu shows.
        this(containerId, inventory, light, data(light.getEnergyAccess(null)));
    }

    private ElectricFloodlightMenu(int containerId, class_1661 inventory, FloodlightBlockEntity light, class_3913 data) {
        super(ModMenus.ELECTRIC_FLOODLIGHT, containerId, inventory, light);
        this.data = data;
        method_17360(data);
    }

    private static class_3913 data(EnergyAccess energy) {
        // The order fixes the indices: 0 is the amount, 1 the capacity.
        return longData(energy::getAmount, energy::getCapacity);
    }

    public long getEnergy() {
        // Value 0: the amount of energy.
        return joined(data, 0);
    }

    public long getCapacity() {
        // Value 1: the capacity.
        return joined(data, 1);
    }
}
