/*
 * Gives the ultraviolet floodlight its own UvFloodlightBlockEntity and marks it as a CamoBlock, so
 * that FloodlightBlockEntity.supportsCamo accepts camouflage on it.
 */
package pellaren.openmodularlighting.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.UvFloodlightBlockEntity;
import pellaren.openmodularlighting.camo.CamoBlock;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/**
 * Ultraviolet floodlight that can be camouflaged.
 */
public class UvFloodlightBlock extends FloodlightBlock implements CamoBlock {

    public UvFloodlightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new UvFloodlightBlockEntity(pos, state);
    }

    @Override
    protected class_2591<? extends FloodlightBlockEntity> blockEntityType() {
        // Reports UV_FLOODLIGHT as this variant's block entity type, which matches the
        // UvFloodlightBlockEntity created above.
        return ModBlockEntities.UV_FLOODLIGHT;
    }
}
