package pellaren.openmodularlighting.config;

/**
 * The config's values, as Gson reads and writes them; each field's initial value is its default.
 * OMLConfig merges a file against these defaults by key, so every key the file may hold must be a
 * field here.
 */
public final class ConfigData {

    /** The schema version ConfigMigration stamps; a new config is already current. */
    public int configVersion = ConfigMigration.CURRENT_VERSION;
    public General general = new General();
    public Blocks blocks = new Blocks();

    /** Clamps every number into its range. */
    void validate(ConfigValidator validator) {
        General g = general;
        // Each value is clamped into its range; for example, a rangeStraightFloodlight of 100
        // becomes 64.
        g.rangeStraightFloodlight = validator.range("general.rangeStraightFloodlight", g.rangeStraightFloodlight, 1, 64);
        g.rangeConeFloodlight = validator.range("general.rangeConeFloodlight", g.rangeConeFloodlight, 1, 32);
        g.rangeUVFloodlight = validator.range("general.rangeUVFloodlight", g.rangeUVFloodlight, 1, 32);
        // A value of 0 lets a light switch on again right away.
        g.timeoutFloodlights = validator.range("general.timeoutFloodlights", g.timeoutFloodlights, 0, 1200);
        g.energyUsage = validator.range("general.energyUsage", g.energyUsage, 0, 1000);
        g.energyUsageSmallFloodlight = validator.range("general.energyUsageSmallFloodlight", g.energyUsageSmallFloodlight, 0, 1000);
        g.energyUsageUVFloodlight = validator.range("general.energyUsageUVFloodlight", g.energyUsageUVFloodlight, 0, 1000);
        g.energyUsageGrowLight = validator.range("general.energyUsageGrowLight", g.energyUsageGrowLight, 0, 1000);
        g.energyUsageCubeLight = validator.range("general.energyUsageCubeLight", g.energyUsageCubeLight, 0, 1000);
        // A chance per second: 0 never grows the crop, and 1 grows it every second.
        g.chanceGrowLight = validator.range("general.chanceGrowLight", g.chanceGrowLight, 0, 1);
        g.damageUVFloodlight = validator.range("general.damageUVFloodlight", g.damageUVFloodlight, 0, 100);
    }

    /** How the lights behave. */
    public static final class General {
        /** Reach of the straight beam, in blocks. */
        public int rangeStraightFloodlight = 32;
        /** Reach of the two cones, in blocks. */
        public int rangeConeFloodlight = 16;
        public int rangeUVFloodlight = 8;
        /** Ticks a floodlight that switched off waits before it may switch on again. */
        public int timeoutFloodlights = 40;
        /** Energy per tick of the electric floodlight's straight beam; the cones cost more. */
        public int energyUsage = 10;
        /** Energy per tick of the fluorescent lights. */
        public int energyUsageSmallFloodlight = 1;
        public int energyUsageUVFloodlight = 60;
        public int energyUsageGrowLight = 25;
        public int energyUsageCubeLight = 5;
        /** The grow light's chance per second to grow the crop in front of it. */
        public double chanceGrowLight = 0.1;
        /** Damage a lit UV light block deals each second to a living thing inside it. */
        public double damageUVFloodlight = 1;
        /** Whether clients draw lit UV light blocks. */
        public boolean uvLightRendered = true;
    }

    /** Which blocks can be crafted; a disabled block's recipes are not loaded. */
    public static final class Blocks {
        public boolean electricFloodlight = true;
        public boolean carbonFloodlight = true;
        public boolean uvFloodlight = true;
        public boolean smallFluorescentLight = true;
        public boolean growLight = true;
        public boolean cubeLight = true;

        /** Whether the block of that id (its path) is enabled; an id the config does not know is not. */
        public boolean isEnabled(String blockId) {
            // The cases must match the block ids' paths exactly; a renamed block reads as
            // disabled.
            return switch (blockId) {
                case "electric_floodlight" -> electricFloodlight;
                case "carbon_floodlight" -> carbonFloodlight;
                case "uv_floodlight" -> uvFloodlight;
                case "small_fluorescent_light" -> smallFluorescentLight;
                case "grow_light" -> growLight;
                case "cube_light" -> cubeLight;
                // An unknown id reads as disabled, so its recipes are not loaded.
                default -> false;
            };
        }
    }
}
