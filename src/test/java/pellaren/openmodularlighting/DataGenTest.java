package pellaren.openmodularlighting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {

    @Test
    void dataGenerationWritesRecipesLootTagsAndTheDamageType(@TempDir Path dir) throws IOException {
        TestGame.level();
        FabricDataGenerator.run(dir);
        Path data = dir.resolve("data/openmodularlighting");
        // The recipes by the blocks their block_enabled condition names.
        Map<String, String> recipes = new TreeMap<>();
        for (Map.Entry<String, JsonElement> recipe : read(data.resolve("recipes")).entrySet()) {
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
        loot.forEach((block, table) -> assertTrue(text(table).contains("item,name:" + block + ","), block));
        assertEquals(blocks, text(json(dir.resolve("data/minecraft/tags/blocks/mineable/pickaxe.json")).getAsJsonObject().get("values")));
        assertEquals(json(Path.of("src/main/resources/data/openmodularlighting/damage_type/uv_light.json")),
                json(data.resolve("damage_type/uv_light.json")));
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
        return String.valueOf(json).replaceAll("[\"\\[\\]{}]|openmodularlighting:", "");
    }
}
