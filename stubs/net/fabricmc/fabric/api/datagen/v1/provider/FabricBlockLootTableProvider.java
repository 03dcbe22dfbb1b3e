package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

/** Stand-in for Fabric API's FabricBlockLootTableProvider: writes data/namespace/loot_tables/blocks/path.json. */
public abstract class FabricBlockLootTableProvider implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void method_10379();

    /** The block drops its own item, unless an explosion destroys it. */
    protected void method_46025(class_2248 block) {
        // Each call writes its file at once, while Fabric API's provider collects the tables and
        // fails when a block of the mod has none.
        class_2960 id = class_7923.field_41175.method_10221(block);
        output.write("loot_tables", new class_2960(id.method_12836(), "blocks/" + id.method_12832()), JsonParser.parseString("""
                {"type": "minecraft:block", "pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "%s"}],
                "conditions": [{"condition": "minecraft:survives_explosion"}]}]}""".formatted(block.method_8389())));
    }

    @Override
    public String method_10321() {
        return "Block loot tables";
    }

    @Override
    public void run() {
        method_10379();
    }
}
