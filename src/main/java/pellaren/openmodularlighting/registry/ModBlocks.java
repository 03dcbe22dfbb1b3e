/*
 * Creates and registers each block here in the vanilla block registry as static fields, in
 * declaration order, when the class first initialises; init has no body, and calling it just
 * triggers that. Each light block takes its properties from its family's factory: FloodlightBlock
 * properties for the floodlights and the cube light, and panel properties for the fluorescent and
 * grow lights. LIGHT_SOURCES gathers the light blocks, which the creative tab reads.
 */
package pellaren.openmodularlighting.registry;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5555;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.block.CarbonFloodlightBlock;
import pellaren.openmodularlighting.block.CubeLightBlock;
import pellaren.openmodularlighting.block.ElectricFloodlightBlock;
import pellaren.openmodularlighting.block.FloodlightBlock;
import pellaren.openmodularlighting.block.FluorescentLightBlock;
import pellaren.openmodularlighting.block.GrowLightBlock;
import pellaren.openmodularlighting.block.PanelLightBlock;
import pellaren.openmodularlighting.block.PhantomLightBlock;
import pellaren.openmodularlighting.block.UvFloodlightBlock;
import pellaren.openmodularlighting.block.UvLightBlock;

public final class ModBlocks {

    public static final PhantomLightBlock PHANTOM_LIGHT = register("phantom_light",
            new PhantomLightBlock(PhantomLightBlock.createProperties()));

    public static final UvLightBlock UV_LIGHT = register("uv_light", new UvLightBlock(UvLightBlock.createProperties()));

    public static final ElectricFloodlightBlock ELECTRIC_FLOODLIGHT = register("electric_floodlight",
            new ElectricFloodlightBlock(FloodlightBlock.createProperties()));

    public static final CarbonFloodlightBlock CARBON_FLOODLIGHT = register("carbon_floodlight",
            new CarbonFloodlightBlock(FloodlightBlock.createProperties()));

    public static final UvFloodlightBlock UV_FLOODLIGHT = register("uv_floodlight",
            new UvFloodlightBlock(FloodlightBlock.createProperties()));

    /**
     * The boolean separates the small fluorescent light (true) from the square one (false); both
     * share one block class and panel properties.
     */
    public static final FluorescentLightBlock SMALL_FLUORESCENT_LIGHT = register("small_fluorescent_light",
            new FluorescentLightBlock(PanelLightBlock.createPanelProperties(), true));

    public static final FluorescentLightBlock SQUARE_FLUORESCENT_LIGHT = register("square_fluorescent_light",
            new FluorescentLightBlock(PanelLightBlock.createPanelProperties(), false));

    public static final GrowLightBlock GROW_LIGHT = register("grow_light",
            new GrowLightBlock(PanelLightBlock.createPanelProperties()));

    public static final CubeLightBlock CUBE_LIGHT = register("cube_light",
            new CubeLightBlock(FloodlightBlock.createProperties()));

    /**
     * Lightproof glass is a plain class_5555 built inline, and its four predicates return false
     * for every state and position.
     */
    public static final class_5555 LIGHTPROOF_GLASS = register("lightproof_glass", new class_5555(
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16009)
                    .method_9632(0.3f)
                    .method_9626(class_2498.field_11537)
                    .method_22488()
                    .method_26235((state, level, pos, type) -> false)
                    .method_26236((state, level, pos) -> false)
                    .method_26243((state, level, pos) -> false)
                    .method_26245((state, level, pos) -> false)));

    /**
     * Declared after the blocks it lists, because static fields initialise in order, and declaring
     * it earlier would pass nulls to List.of, which throws. The UV light, the phantom light and
     * the glass are not included.
     */
    public static final List<FloodlightBlock> LIGHT_SOURCES = List.of(ELECTRIC_FLOODLIGHT, CARBON_FLOODLIGHT,
            UV_FLOODLIGHT, SMALL_FLUORESCENT_LIGHT, SQUARE_FLUORESCENT_LIGHT, GROW_LIGHT, CUBE_LIGHT);

    private ModBlocks() {
    }

    private static <T extends class_2248> T register(String name, T block) {
        // Returns the same instance it registers, so each static field holds the registered
        // object.
        return class_2378.method_10230(class_7923.field_41175, OML.id(name), block);
    }

    public static void init() {
    }
}
