/*
 * Registers the block entity types as static fields, each tied to the blocks that may hold it.
 * Registration runs when the class first initialises; init has no body, so calling it only forces
 * that. The blocks are read from ModBlocks fields, so ModBlocks initialises first. lights returns
 * the types whose entities extend FloodlightBlockEntity.
 */
package pellaren.openmodularlighting.registry;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.blockentity.CarbonFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.CubeLightBlockEntity;
import pellaren.openmodularlighting.blockentity.ElectricFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FluorescentLightBlockEntity;
import pellaren.openmodularlighting.blockentity.GrowLightBlockEntity;
import pellaren.openmodularlighting.blockentity.PhantomLightBlockEntity;
import pellaren.openmodularlighting.blockentity.UvFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.UvLightBlockEntity;

public final class ModBlockEntities {

    /**
     * Static fields initialise top to bottom, and each one reads a ModBlocks entry that is already
     * registered by then.
     */
    public static final class_2591<PhantomLightBlockEntity> PHANTOM_LIGHT = register("phantom_light",
            PhantomLightBlockEntity::new, ModBlocks.PHANTOM_LIGHT);

    public static final class_2591<UvLightBlockEntity> UV_LIGHT = register("uv_light", UvLightBlockEntity::new, ModBlocks.UV_LIGHT);

    public static final class_2591<ElectricFloodlightBlockEntity> ELECTRIC_FLOODLIGHT = register("electric_floodlight",
            ElectricFloodlightBlockEntity::new, ModBlocks.ELECTRIC_FLOODLIGHT);

    public static final class_2591<CarbonFloodlightBlockEntity> CARBON_FLOODLIGHT = register("carbon_floodlight",
            CarbonFloodlightBlockEntity::new, ModBlocks.CARBON_FLOODLIGHT);

    public static final class_2591<UvFloodlightBlockEntity> UV_FLOODLIGHT = register("uv_floodlight",
            UvFloodlightBlockEntity::new, ModBlocks.UV_FLOODLIGHT);

    /**
     * One type serves both fluorescent blocks, so either block can host a
     * FluorescentLightBlockEntity.
     */
    public static final class_2591<FluorescentLightBlockEntity> FLUORESCENT_LIGHT = register("fluorescent_light",
            FluorescentLightBlockEntity::new, ModBlocks.SMALL_FLUORESCENT_LIGHT, ModBlocks.SQUARE_FLUORESCENT_LIGHT);

    public static final class_2591<GrowLightBlockEntity> GROW_LIGHT = register("grow_light", GrowLightBlockEntity::new,
            ModBlocks.GROW_LIGHT);

    public static final class_2591<CubeLightBlockEntity> CUBE_LIGHT = register("cube_light", CubeLightBlockEntity::new,
            ModBlocks.CUBE_LIGHT);

    private ModBlockEntities() {
    }

    private static <T extends class_2586> class_2591<T> register(String name,
                                                                 class_2591.class_5559<T> factory,
                                                                 class_2248... blocks) {
        // Each type is registered under the mod's id for its name, for example "uv_light" through
        // OML.id.
        return class_2378.method_10230(class_7923.field_41181, OML.id(name),
                class_2591.class_2592.method_20528(factory, blocks).method_11034(null));
    }

    public static void init() {
    }

    public static List<class_2591<? extends FloodlightBlockEntity>> lights() {
        // Covers six of the eight types: PHANTOM_LIGHT and UV_LIGHT are left out, and
        // FLUORESCENT_LIGHT appears once even though two blocks use it. The list is built anew on
        // each call and cannot be modified.
        return List.of(ELECTRIC_FLOODLIGHT, CARBON_FLOODLIGHT, UV_FLOODLIGHT, FLUORESCENT_LIGHT, GROW_LIGHT,
                CUBE_LIGHT);
    }
}
