package pellaren.openmodularlighting.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Upgrades a raw OML JSON config in place before merging it with the defaults. Each version's
 * migrations run inside {@code version < N} below.
 *
 * <p>The version 2 step replaces the old default energy usages and grow light chance with the new
 * ones, but only where the file still holds the old default value.
 */
final class ConfigMigration {

    /** Bump (and add the migration) whenever a default must be corrected for existing configs. */
    static final int CURRENT_VERSION = 2;

    static final String VERSION_KEY = "configVersion";

    private ConfigMigration() {
    }

    /** Migrates {@code json} in place, returning whether the file content needs to be rewritten. */
    static boolean migrate(JsonObject json) {
        // Newer-than-current files are left alone rather than downgraded.
        int version = version(json);
        if (version >= CURRENT_VERSION) {
            return false;
        }
        // A missing or non-object "general" skips the value fixes, but the version is still
        // stamped.
        if (version < 2 && json.get("general") instanceof JsonObject general) {
            replaceDefault(general, "energyUsage", 20L, 10L);
            replaceDefault(general, "energyUsageSmallFloodlight", 2L, 1L);
            replaceDefault(general, "energyUsageUVFloodlight", 80L, 60L);
            replaceDefault(general, "energyUsageGrowLight", 40L, 25L);
            // Example: a file still holding 0.05 becomes 0.1, while a user's 0.07 is kept.
            replaceDefault(general, "chanceGrowLight", 0.05D, 0.1D);
        }
        // Always stamped, so the migration never runs twice on the same file.
        json.addProperty(VERSION_KEY, CURRENT_VERSION);
        return true;
    }

    /** A missing or non-numeric version is treated as the original pre-versioning schema. */
    private static int version(JsonObject json) {
        JsonElement version = json.get(VERSION_KEY);
        // getAsInt truncates, so a version written as 1.9 counts as 1.
        return version instanceof JsonPrimitive primitive && primitive.isNumber() ? primitive.getAsInt() : 1;
    }

    /** Swaps one old default for the new one, leaving deliberate overrides untouched. */
    private static void replaceDefault(JsonObject section, String key, long oldDefault, long newDefault) {
        JsonElement value = section.get(key);
        // Exact comparison only; a non-number or any other value counts as a user override.
        if (value instanceof JsonPrimitive primitive && primitive.isNumber() && primitive.getAsLong() == oldDefault) {
            section.addProperty(key, newDefault);
        }
    }

    private static void replaceDefault(JsonObject section, String key, double oldDefault, double newDefault) {
        JsonElement value = section.get(key);
        // Exact double equality is enough because the old default was written verbatim.
        if (value instanceof JsonPrimitive primitive && primitive.isNumber() && primitive.getAsDouble() == oldDefault) {
            section.addProperty(key, newDefault);
        }
    }
}
