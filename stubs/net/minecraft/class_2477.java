package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Stand-in for Minecraft's Language: en_us translations of each namespace, read from its assets on first use. */
public class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    private final Map<String, Map<String, String>> byNamespace = new HashMap<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    /** The translation of key, looked up in the namespace its second part names; the key itself when missing. */
    public String method_4679(String key) {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return byNamespace.computeIfAbsent(namespace, class_2477::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> map = new HashMap<>();
        var stream = class_2477.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (stream != null) {
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    map.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }
}
