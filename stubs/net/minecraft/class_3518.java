package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/** Stand-in for Minecraft's GsonHelper. */
public final class class_3518 {
    private class_3518() {
    }

    public static JsonArray method_15261(JsonObject json, String key) {
        if (json.get(key) instanceof JsonArray array) {
            return array;
        }
        // The message leaves out the type found, which the game's message names.
        throw new JsonSyntaxException(json.has(key) ? "Expected " + key + " to be a JsonArray" : "Missing " + key + ", expected to find a JsonArray");
    }
}
