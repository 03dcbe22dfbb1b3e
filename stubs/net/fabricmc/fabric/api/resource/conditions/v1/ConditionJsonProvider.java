package net.fabricmc.fabric.api.resource.conditions.v1;

import com.google.gson.JsonObject;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's ConditionJsonProvider: writes one condition of a data file. */
public interface ConditionJsonProvider {
    class_2960 getConditionId();

    void writeParameters(JsonObject object);

    default JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("condition", getConditionId().toString());
        writeParameters(object);
        return object;
    }
}
