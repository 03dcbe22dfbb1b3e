package net.fabricmc.fabric.api.resource.conditions.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonObject;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's ResourceConditions: named conditions that data files are loaded under. */
public final class ResourceConditions {
    private static final Map<class_2960, Predicate<JsonObject>> CONDITIONS = new HashMap<>();

    private ResourceConditions() {
    }

    public static void register(class_2960 id, Predicate<JsonObject> condition) {
        if (CONDITIONS.putIfAbsent(id, condition) != null) {
            throw new IllegalArgumentException("Duplicate resource condition registered with id " + id);
        }
    }

    @Nullable
    public static Predicate<JsonObject> get(class_2960 id) {
        return CONDITIONS.get(id);
    }
}
