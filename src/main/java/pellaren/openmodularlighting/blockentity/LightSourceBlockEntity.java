package pellaren.openmodularlighting.blockentity;

import net.minecraft.class_2338;

/**
 * Implemented by block entities that project light blocks into the world.
 */
public interface LightSourceBlockEntity {

    /** Whether this light is currently switched on. */
    boolean isLightOn();

    /** Whether this light's shape still covers {@code pos}. */
    boolean coversLightAt(class_2338 pos);

    /** Asks this light to re-cast its shape. */
    void requestRecast();
}
