package pellaren.openmodularlighting.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.class_3222;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.compat.network.NetworkCompat;
import pellaren.openmodularlighting.network.ConfigSyncPacket;
import pellaren.openmodularlighting.network.OMLPackets;
import pellaren.openmodularlighting.platform.Platform;

/**
 * OML's JSON configuration.
 *
 * <p>The config file is hand-edited, so it is read fault-tolerantly rather than parsed straight
 * into the data classes: keys are merged in by name against the defaults (so a missing key never
 * discards the rest of the file), values are validated to be in range, and anything outside that
 * is replaced with the default and warned about.
 *
 * <p>There are two configs: the <em>local</em> one read from this machine's file by
 * {@link #load()}, and the <em>active</em> one returned by {@link #get()}. On a multiplayer client
 * the active config is the one the server sends on join; otherwise it is the local one.
 */
public final class OMLConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final String FILE_NAME = "openmodularlighting.json";

    private static ConfigData local = new ConfigData();
    /**
     * Volatile because network threads swap it while game threads read it.
     */
    private static volatile ConfigData active = local;

    private OMLConfig() {
    }

    /** The active config: server-synced on a multiplayer client, otherwise this machine's own. */
    public static ConfigData get() {
        return active;
    }

    /** Loads the local config; the active config too until the server overrides it on join. */
    public static void init() {
        load();
    }

    /** Sends the server's config to the player; skipped for the integrated server's owner, who shares the file. */
    public static void onPlayerJoin(class_3222 player) {
        // The integrated server's owner already reads the same local file, and clients without the
        // channel cannot receive it.
        if (player.field_13995.method_19466(player.method_7334())
                || !NetworkCompat.canSend(player, OMLPackets.CONFIG_SYNC)) {
            return;
        }
        // Always sends the server's local config, never a server-synced active one.
        NetworkCompat.sendToPlayer(player, OMLPackets.CONFIG_SYNC, new ConfigSyncPacket(GSON.toJson(local)));
    }

    /** Loads, writes back (migrations, newly added defaults) and validates the local config. */
    public static void load() {
        Path path = Platform.loaderInfo().configDir().resolve(FILE_NAME);
        ConfigData data;
        boolean changed;
        if (Files.exists(path)) {
            JsonElement json;
            try (Reader reader = Files.newBufferedReader(path)) {
                json = JsonParser.parseReader(reader);
            } catch (Exception e) {
                // Never overwrite a file that could not be read.
                OML.LOGGER.error("Could not read {}, using defaults (the file is left untouched)", path, e);
                // Both are reset so a broken file never leaves an earlier session's config active.
                local = active = new ConfigData();
                return;
            }
            ParseResult result = parse(json);
            data = result.data();
            // Written back when the parse changed anything, or when the file does not match what OML
            // would write today.
            changed = result.changed() || !commented(data).equals(readText(path));
        } else {
            data = new ConfigData();
            changed = true;
        }
        if (changed) {
            try {
                Files.createDirectories(path.getParent());
                Files.writeString(path, commented(data));
            } catch (IOException e) {
                // A failed write is only logged; the parsed data still becomes active.
                OML.LOGGER.error("Could not write {}", path, e);
            }
        }
        // Set on every load path, so a reload also undoes any server override.
        active = data;
        local = data;
    }

    private static String commented(ConfigData data) {
        // The defaults are passed along, presumably so the writer can note them beside each value.
        return ConfigWriter.write(data, new ConfigData());
    }

    private static String readText(Path path) {
        try {
            return Files.readString(path);
        } catch (IOException e) {
            // Empty text never equals the rendered config, so an unreadable file is rewritten.
            return "";
        }
    }

    /**
     * Applies a config received from the server. Never touches {@code local}, which the on-disk
     * file still tracks.
     */
    public static void applyServerConfig(String json) {
        try {
            // Parsed with the same merge and clamping as the local file; a failure leaves the
            // previous active config in place.
            active = parse(JsonParser.parseString(json)).data();
        } catch (Exception e) {
            OML.LOGGER.error("Received an invalid config from the server, keeping the local one", e);
        }
    }

    /** Leaves a server session and uses this machine's own config again. */
    public static void useLocalConfig() {
        active = local;
    }

    private record ParseResult(ConfigData data, boolean changed) {
    }

    private static ParseResult parse(JsonElement json) {
        // Built from a fresh ConfigData so new fields automatically gain defaults and accepted
        // keys.
        JsonObject defaults = GSON.toJsonTree(new ConfigData()).getAsJsonObject();
        // A one-element array lets the recursive merge set the flag.
        boolean[] changed = {false};
        if (json.isJsonObject()) {
            // Migration runs before the merge so old defaults are replaced before being copied
            // over.
            changed[0] |= ConfigMigration.migrate(json.getAsJsonObject());
        }
        JsonElement merged = json.isJsonObject() ? merge(defaults, json.getAsJsonObject(), "", changed) : defaults;
        if (!json.isJsonObject()) {
            OML.LOGGER.warn("Config: root is not a JSON object, using defaults");
            changed[0] = true;
        }
        ConfigData data = GSON.fromJson(merged, ConfigData.class);
        ConfigValidator validator = new ConfigValidator();
        data.validate(validator);
        return new ParseResult(data, changed[0] || validator.changed());
    }

    /** Starts from the defaults so any key missing in the file inherits its default value. */
    private static JsonObject merge(JsonObject defaults, JsonObject user, String path, boolean[] changed) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : defaults.entrySet()) {
            String key = entry.getKey();
            JsonElement def = entry.getValue();
            JsonElement value = user.get(key);
            if (value == null) {
                changed[0] = true;
                result.add(key, def);
            } else if (def.isJsonObject() && value.isJsonObject()) {
                // Recurses with a dotted path so warnings name nested keys, for example
                // "general.energyUsage".
                result.add(key, merge(def.getAsJsonObject(), value.getAsJsonObject(), path + key + ".", changed));
            } else if (sameType(def, value)) {
                result.add(key, value);
            } else {
                // Wrong shape (a typo such as "general": 5): Gson would throw or coerce.
                OML.LOGGER.warn("Config: {}{} has the wrong type, using the default {}", path, key, def);
                changed[0] = true;
                result.add(key, def);
            }
        }
        // Keys without a default are dropped rather than kept.
        for (String key : user.keySet()) {
            if (!defaults.has(key)) {
                OML.LOGGER.warn("Config: removed unknown key {}{}", path, key);
                changed[0] = true;
            }
        }
        return result;
    }

    private static boolean sameType(JsonElement a, JsonElement b) {
        // Array element types are not checked here; Gson decides later.
        if (a.isJsonArray()) {
            return b.isJsonArray();
        }
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive pa = a.getAsJsonPrimitive();
        JsonPrimitive pb = b.getAsJsonPrimitive();
        // Kind only, not range: a number where a number is expected passes, and range is the
        // validator's job.
        return pa.isBoolean() == pb.isBoolean() && pa.isNumber() == pb.isNumber() && pa.isString() == pb.isString();
    }

}
