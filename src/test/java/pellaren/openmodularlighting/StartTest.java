/*
 * Boots the mod through TestGame and checks what start-up leaves behind: each named block, each
 * named type in field_41181, the two floodlights in field_41187, the debug tool item, the creative
 * tab and the config file. Small and square fluorescent lights share the one fluorescent_light
 * type, so that list has no size-specific entries.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.registry.ModBlocks;
import pellaren.openmodularlighting.registry.ModCreativeTabs;
import pellaren.openmodularlighting.registry.ModItems;

class StartTest {

    @Test
    void startRegistersEverythingAndWritesTheConfig() {
        // Only forces TestGame's static setup, which runs the main entrypoints; the returned level
        // is unused.
        TestGame.level();
        for (String block : new String[]{"phantom_light", "uv_light", "electric_floodlight", "carbon_floodlight",
                "uv_floodlight", "small_fluorescent_light", "square_fluorescent_light", "grow_light", "cube_light", "lightproof_glass"}) {
            assertTrue(class_7923.field_41175.method_17966(OML.id(block)).isPresent(), block);
        }
        for (String type : new String[]{"phantom_light", "uv_light", "electric_floodlight", "carbon_floodlight",
                "uv_floodlight", "fluorescent_light", "grow_light", "cube_light"}) {
            assertTrue(class_7923.field_41181.method_17966(OML.id(type)).isPresent(), type);
        }
        assertTrue(class_7923.field_41187.method_17966(OML.id("carbon_floodlight")).isPresent());
        assertTrue(class_7923.field_41187.method_17966(OML.id("electric_floodlight")).isPresent());
        assertEquals(ModItems.LIGHT_DEBUG_TOOL, class_7923.field_41178.method_10223(OML.id("light_debug_tool")));
        var tab = class_7923.field_44687.method_10223(OML.id("main"));
        // The tab lists every light source, one extra entry and every crafting item, so adding an
        // item to either list changes this count.
        assertEquals(ModBlocks.LIGHT_SOURCES.size() + 1 + ModItems.CRAFTING_ITEMS.size(), tab.method_47313().size());
        assertEquals(ModCreativeTabs.MAIN, tab);
        // The config is written under the temporary game directory TestGame created.
        assertTrue(Files.exists(TestGame.GAME_DIR.resolve("config/openmodularlighting.json")));
    }
}
