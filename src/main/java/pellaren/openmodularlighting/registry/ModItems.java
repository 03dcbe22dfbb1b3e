/*
 * Registers the items in the vanilla item registry when the class first initialises: one block
 * item per placeable block taken from ModBlocks, and plain items with default settings for the
 * rest. CRAFTING_ITEMS collects the plain items for the creative tab. init has no body, so calling
 * it only forces this registration.
 */
package pellaren.openmodularlighting.registry;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;

public final class ModItems {

    /**
     * Block items read ModBlocks fields, so ModBlocks initialises before these run; no block item
     * is created here for the phantom light or the UV light.
     */
    public static final class_1747 ELECTRIC_FLOODLIGHT = registerBlockItem("electric_floodlight", ModBlocks.ELECTRIC_FLOODLIGHT);
    public static final class_1747 CARBON_FLOODLIGHT = registerBlockItem("carbon_floodlight", ModBlocks.CARBON_FLOODLIGHT);
    public static final class_1747 UV_FLOODLIGHT = registerBlockItem("uv_floodlight", ModBlocks.UV_FLOODLIGHT);
    public static final class_1747 SMALL_FLUORESCENT_LIGHT = registerBlockItem("small_fluorescent_light", ModBlocks.SMALL_FLUORESCENT_LIGHT);
    public static final class_1747 SQUARE_FLUORESCENT_LIGHT = registerBlockItem("square_fluorescent_light", ModBlocks.SQUARE_FLUORESCENT_LIGHT);
    public static final class_1747 GROW_LIGHT = registerBlockItem("grow_light", ModBlocks.GROW_LIGHT);
    public static final class_1747 CUBE_LIGHT = registerBlockItem("cube_light", ModBlocks.CUBE_LIGHT);
    public static final class_1747 LIGHTPROOF_GLASS = registerBlockItem("lightproof_glass", ModBlocks.LIGHTPROOF_GLASS);

    public static final class_1792 RAW_FILAMENT = register("raw_filament");
    public static final class_1792 GLOWING_FILAMENT = register("glowing_filament");
    public static final class_1792 LIGHT_BULB = register("light_bulb");
    public static final class_1792 CARBON_DISSOLVER = register("carbon_dissolver");
    public static final class_1792 CARBON_LANTERN = register("carbon_lantern");
    public static final class_1792 MANTLE = register("mantle");
    public static final class_1792 LIGHT_DEBUG_TOOL = register("light_debug_tool");

    /**
     * The order differs from the declarations, with MANTLE before CARBON_DISSOLVER, and the
     * creative tab shows this order. The list is declared after the items because declaring it
     * earlier would pass nulls to List.of, which throws.
     */
    public static final List<class_1792> CRAFTING_ITEMS = List.of(RAW_FILAMENT, GLOWING_FILAMENT, LIGHT_BULB, MANTLE,
            CARBON_DISSOLVER, CARBON_LANTERN, LIGHT_DEBUG_TOOL);

    private ModItems() {
    }

    private static class_1792 register(String name) {
        return class_2378.method_10230(class_7923.field_41178, OML.id(name),
                new class_1792(new class_1792.class_1793()));
    }

    /**
     * Follows the same pattern as register but wraps a block; each name here matches its block's
     * own registry name.
     */
    private static class_1747 registerBlockItem(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41178, OML.id(name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static void init() {
    }
}
