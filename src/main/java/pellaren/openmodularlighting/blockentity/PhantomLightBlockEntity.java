/*
 * Block entity for phantom light blocks; it adds nothing to LightBlockEntity, which tracks the
 * sources lighting the block.
 */
package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.registry.ModBlockEntities;

public class PhantomLightBlockEntity extends LightBlockEntity {

    public PhantomLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PHANTOM_LIGHT, pos, state);
    }
}
