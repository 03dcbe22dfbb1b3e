package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for Minecraft's RegistryAccess: the data-driven registries of a server, whose entries
 * are read from the data packs on the class path ({@code data/<namespace>/<registry>/<path>.json}).
 */
public interface class_5455 extends class_7225.class_7874 {
    /** Holds no registries. */
    class_5455 field_40585 = new class_5455() {
        @Override
        public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
            throw new IllegalStateException("Missing registry: " + key);
        }
    };

    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    /** A server's registries, loaded from the class path's data packs. */
    static class_5455 fromDataPacks() {
        Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
        return new class_5455() {
            @Override
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                // Made on first request and filled from class-path JSON per id; Minecraft loads
                // all data-pack registries at server start.
                return (class_2378<E>) registries.computeIfAbsent(key, k -> new class_2378<>((class_5321) key,
                        id -> decode(key.method_29177().method_12832(), read(key.method_29177(), id))));
            }
        };
    }

    private static JsonObject read(class_2960 registry, class_2960 id) {
        String path = "data/" + id.method_12836() + "/" + registry.method_12832() + "/" + id.method_12832() + ".json";
        var stream = class_5455.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new IllegalStateException("Missing data file " + path);
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Could not read " + path, e);
        }
    }

    private static Object decode(String registry, JsonObject json) {
        Map<String, Function<JsonObject, Object>> decoders = Map.of("damage_type",
                j -> new class_8110(j.get("message_id").getAsString(), j.get("exhaustion").getAsFloat()));
        // Only damage_type has a decoder here; Minecraft decodes every data-driven registry with
        // its codec.
        return decoders.get(registry).apply(json);
    }
}
