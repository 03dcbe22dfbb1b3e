/*
 * Ties the cube light to its own block entity; FloodlightBlock supplies facing, ticking, menus and
 * drops, matching them by blockEntityType.
 */
package pellaren.openmodularlighting.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import pellaren.openmodularlighting.blockentity.CubeLightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/** The cube light, which lights the cube around it. */
public class CubeLightBlock extends FloodlightBlock {

    public CubeLightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CubeLightBlockEntity(pos, state);
    }

    /**
     * Must be the type this block's entity is registered under, or FloodlightBlock's ticker check
     * finds no match and the light never ticks.
     */
    @Override
    protected class_2591<? extends FloodlightBlockEntity> blockEntityType() {
        return ModBlockEntities.CUBE_LIGHT;
    }
}
