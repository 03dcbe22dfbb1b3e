/*
 * Registers the main creative tab with an electric floodlight icon. Its contents are the light
 * sources, then lightproof glass, then the crafting items, in that order. The tab exists once the
 * class initialises; init only triggers that.
 */
package pellaren.openmodularlighting.registry;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.compat.VersionCompat;

public final class ModCreativeTabs {

    public static final class_1761 MAIN = class_2378.method_10230(class_7923.field_44687, OML.id("main"),
            VersionCompat.creativeTabBuilder()
                    .method_47321(class_2561.method_43471("itemGroup.openmodularlighting"))
                    .method_47320(() -> new class_1799(ModItems.ELECTRIC_FLOODLIGHT))
                    .method_47317((parameters, output) -> {
                        // The tab's order follows the order of LIGHT_SOURCES and then
                        // CRAFTING_ITEMS, not the order the fields are declared in.
                        ModBlocks.LIGHT_SOURCES.forEach(output::method_45421);
                        output.method_45421(ModItems.LIGHTPROOF_GLASS);
                        ModItems.CRAFTING_ITEMS.forEach(output::method_45421);
                    })
                    .method_47324());

    private ModCreativeTabs() {
    }

    public static void init() {
    }
}
