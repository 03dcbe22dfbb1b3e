/*
 * Connects BlockEnabledCondition to Fabric resource conditions. register installs a handler under
 * the shared ID that reads a list of block names from JSON, and of builds a provider that writes
 * such a list. Both sides use the same BLOCKS key, so data written by of is exactly what the
 * registered handler reads back.
 */
package pellaren.openmodularlighting.platform.fabric;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.resource.conditions.v1.ConditionJsonProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2960;
import net.minecraft.class_3518;

import pellaren.openmodularlighting.compat.BlockEnabledCondition;

public final class FabricBlockEnabledCondition {

    private static final class_2960 ID = BlockEnabledCondition.ID;
    private static final String BLOCKS = BlockEnabledCondition.BLOCKS;

    private FabricBlockEnabledCondition() {
    }

    public static void register() {
        ResourceConditions.register(ID, json -> {
            // The array is taken from the BLOCKS key, each entry is read as a string, and the
            // condition's result is whatever anyEnabled returns for the collected names.
            JsonArray array = class_3518.method_15261(json, BLOCKS);
            List<String> blocks = new ArrayList<>();
            for (JsonElement element : array) {
                blocks.add(element.getAsString());
            }
            return BlockEnabledCondition.anyEnabled(blocks);
        });
    }

    public static ConditionJsonProvider of(String... blocks) {
        return new ConditionJsonProvider() {
            @Override
            public class_2960 getConditionId() {
                return ID;
            }

            @Override
            public void writeParameters(JsonObject object) {
                JsonArray array = new JsonArray();
                // Names are written in the order given to of, which is the order the handler later
                // collects them in.
                for (String block : blocks) {
                    array.add(block);
                }
                object.add(BLOCKS, array);
            }
        };
    }
}
