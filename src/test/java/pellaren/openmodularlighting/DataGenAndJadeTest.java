/*
 * Runs Fabric data generation into a temporary folder and checks the recipes, loot tables, pickaxe
 * tag and damage type it writes. It also checks the Jade tooltip and server data of a floodlight
 * partway through its switch-off wait. The helpers read a folder of JSON files into a map keyed by
 * file name without .json, and flatten JSON to text by stripping quotes, brackets, braces and the
 * mod's namespace, so assertions compare short strings.
 */
package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlocks;

import snownee.jade.api.BlockAccessor;

class DataGenAndJadeTest {

    @Test
    void dataGenerationWritesRecipesLootTagsAndTheDamageType(@TempDir Path dir) throws IOException {
        TestGame.level();
        FabricDataGenerator.run(dir);
        Path data = dir.resolve("data/openmodularlighting");
        // The recipes by the blocks their block_enabled condition names.
        Map<String, String> recipes = new TreeMap<>();
        for (Map.Entry<String, JsonElement> recipe : read(data.resolve("recipes")).entrySet()) {
            // A load_conditions array such as
            // [{"condition":"openmodularlighting:block_enabled","blocks":["cube_light"]}] flattens
            // to "condition:block_enabled,blocks:cube_light" and then to "cube_light". Recipes
            // sharing the same blocks are joined with spaces in the TreeMap's alphabetical order.
            // A recipe with no conditions gives null, which String.valueOf turns into the key
            // "null", as lightproof_glass shows.
            recipes.merge(text(recipe.getValue().getAsJsonObject().get("fabric:load_conditions"))
                    .replace("condition:block_enabled,blocks:", ""), recipe.getKey(), (a, b) -> a + " " + b);
        }
        assertEquals(Map.of("electric_floodlight,small_fluorescent_light,uv_floodlight,grow_light,cube_light",
                "glowing_filament light_bulb raw_filament", "electric_floodlight", "electric_floodlight",
                "carbon_floodlight", "carbon_dissolver carbon_floodlight carbon_lantern mantle", "uv_floodlight", "uv_floodlight",
                "small_fluorescent_light", "small_fluorescent_light small_fluorescent_light_from_square square_fluorescent_light",
                "cube_light", "cube_light", "grow_light", "grow_light", "null", "lightproof_glass"), recipes);
        // The light sources and the glass drop themselves and are mined with a pickaxe.
        String blocks = "electric_floodlight,carbon_floodlight,uv_floodlight,small_fluorescent_light,square_fluorescent_light,"
                + "grow_light,cube_light,lightproof_glass";
        Map<String, JsonElement> loot = read(data.resolve("loot_tables/blocks"));
        assertEquals(Set.of(blocks.split(",")), loot.keySet());
        // The trailing comma ends the name, so a table naming a longer item that only starts with
        // the block's name would not pass.
        loot.forEach((block, table) -> assertTrue(text(table).contains("item,name:" + block + ","), block));
        // The tag's values must list the blocks in exactly this order, since the flattened array
        // is compared as one string.
        assertEquals(blocks, text(json(dir.resolve("data/minecraft/tags/blocks/mineable/pickaxe.json")).getAsJsonObject().get("values")));
        // The generated damage type must equal the checked-in resource, compared as parsed JSON so
        // whitespace and key layout do not matter.
        assertEquals(json(Path.of("src/main/resources/data/openmodularlighting/damage_type/uv_light.json")),
                json(data.resolve("damage_type/uv_light.json")));
    }

    @Test
    void jadeShowsAFloodlightsModeInversionAndWait() {
        class_3218 level = TestGame.level();
        class_2338 redstone = new class_2338(0, 64, 0);
        class_2338 pos = new class_2338(1, 64, 0);
        level.method_8652(redstone, class_2246.field_10002.method_9564(), 3);
        TestGame.place(level, pos, ModBlocks.ELECTRIC_FLOODLIGHT, class_2350.field_11034);
        // Energy goes in from the west, the side where the redstone block stands.
        TestGame.insertEnergy(level, pos, class_2350.field_11039, 1000, true);
        TestGame.tick(level, 1);
        // Off when the redstone goes, then 10 of the 40 ticks' wait; inverted, it wants to turn on.
        level.method_8652(redstone, class_2246.field_10124.method_9564(), 3);
        // Per the comment above: with 10 of the 40 ticks' wait gone, 30 ticks remain, which is 1.5
        // seconds at 20 ticks a second and matches both the tooltip and ticksUntilOn.
        TestGame.tick(level, 11);
        ((FloodlightBlockEntity) level.method_8321(pos)).toggleInverted();

        BlockAccessor floodlight = new BlockAccessor(level, pos);
        assertEquals(List.of(lang("tooltip.openmodularlighting.mode") + ": " + lang("gui.openmodularlighting.straight"),
                lang("tooltip.openmodularlighting.inverted"), lang("tooltip.openmodularlighting.turns_on_in") + ": 1.5"
                        + lang("gui.openmodularlighting.seconds_short")), floodlight.tooltip().stream().map(class_2561::getString).toList());
        assertEquals(30, floodlight.getServerData().method_10550("ticksUntilOn"));
        // Other block entities show nothing.
        TestGame.place(level, redstone, ModBlocks.PHANTOM_LIGHT, class_2350.field_11034);
        assertEquals(List.of(), new BlockAccessor(level, redstone).tooltip());
    }

    private static Map<String, JsonElement> read(Path folder) throws IOException {
        Map<String, JsonElement> files = new TreeMap<>();
        for (Path file : Files.list(folder).toList()) {
            files.put(file.getFileName().toString().replace(".json", ""), json(file));
        }
        return files;
    }

    private static JsonElement json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file));
    }

    private static String text(JsonElement json) {
        // String.valueOf also covers a null element, which becomes the text "null".
        return String.valueOf(json).replaceAll("[\"\\[\\]{}]|openmodularlighting:", "");
    }

    private static String lang(String key) {
        // The expected tooltip text is built from the same translation keys, so the test follows
        // the language text instead of hard-coding it.
        return class_2561.method_43471(key).getString();
    }
}
