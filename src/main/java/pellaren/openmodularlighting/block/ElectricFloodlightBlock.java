/*
 * Ties the electric floodlight to its own block entity; FloodlightBlock supplies facing, ticking,
 * menus and drops, and matches the ticker and saved item data by blockEntityType.
 */
package pellaren.openmodularlighting.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import pellaren.openmodularlighting.blockentity.ElectricFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/** The electric floodlight, which runs on stored energy. */
public class ElectricFloodlightBlock extends FloodlightBlock {

    public ElectricFloodlightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * This is not a carbon entity, so FloodlightBlock's menu factory opens the
     * ElectricFloodlightMenu for it.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ElectricFloodlightBlockEntity(pos, state);
    }

    @Override
    protected class_2591<? extends FloodlightBlockEntity> blockEntityType() {
        return ModBlockEntities.ELECTRIC_FLOODLIGHT;
    }
}
