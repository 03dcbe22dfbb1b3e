package pellaren.openmodularlighting.config;

import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Renders the config file: pretty JSON with a {@code //} comment above each value naming its
 * default. The same data always gives the same text, since OMLConfig compares the file with it
 * byte for byte to decide whether to rewrite it.
 */
final class ConfigWriter {

    private static final Gson GSON = new Gson();
    private static final String INDENT = "  ";

    private ConfigWriter() {
    }

    static String write(ConfigData data, ConfigData defaults) {
        StringBuilder out = new StringBuilder();
        // The defaults give the value written after each "// default:".
        object(GSON.toJsonTree(data).getAsJsonObject(), GSON.toJsonTree(defaults).getAsJsonObject(), "", out);
        // The trailing newline is part of the text compared with the file.
        return out.append('\n').toString();
    }

    private static void object(JsonObject data, JsonObject defaults, String indent, StringBuilder out) {
        out.append("{\n");
        String inner = indent + INDENT;
        // Counts down so the last entry gets no comma, as JSON requires.
        int left = data.size();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonElement value = entry.getValue();
            JsonElement def = defaults.get(entry.getKey());
            // Sections get no comment, and neither does a key missing from the defaults.
            if (!value.isJsonObject() && def != null) {
                out.append(inner).append("// default: ").append(def).append('\n');
            }
            // Keys go through Gson so their quoting and escaping stay valid JSON.
            out.append(inner).append(GSON.toJson(entry.getKey())).append(": ");
            if (value.isJsonObject()) {
                // A section missing from the defaults recurses against an empty object, so none of
                // its values get a comment.
                object(value.getAsJsonObject(), def != null && def.isJsonObject() ? def.getAsJsonObject() : new JsonObject(), inner, out);
            } else {
                out.append(value);
            }
            out.append(--left > 0 ? ",\n" : "\n");
        }
        out.append(indent).append('}');
    }
}
