/*
 * Clamps config values into inclusive ranges and logs a warning for each correction. A flag that
 * stays set records that something changed, so the parse can report that the file needs rewriting.
 */
package pellaren.openmodularlighting.config;

import pellaren.openmodularlighting.OML;

/** Clamps out-of-range values of a loaded config back into range, warning about each one. */
final class ConfigValidator {

    private boolean changed;

    boolean changed() {
        return changed;
    }

    int range(String name, int value, int min, int max) {
        if (value >= min && value <= max) {
            return value;
        }
        // For example, 150 with range [0, 100] becomes 100, and -5 becomes 0.
        int fixed = Math.max(min, Math.min(max, value));
        warn(name, value, fixed, "[" + min + ", " + max + "]");
        return fixed;
    }

    double range(String name, double value, double min, double max) {
        if (Double.isNaN(value) || value < min || value > max) {
            // NaN fails every comparison, so it is tested explicitly and replaced by min; NaN in
            // [0.0, 1.0] becomes 0.0.
            double fixed = Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
            warn(name, value, fixed, "[" + min + ", " + max + "]");
            return fixed;
        }
        return value;
    }

    private void warn(String name, Object value, Object fixed, String range) {
        changed = true;
        OML.LOGGER.warn("Config: {} = {} is outside {}, using {}", name, value, range, fixed);
    }
}
