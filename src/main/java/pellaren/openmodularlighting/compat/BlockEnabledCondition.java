package pellaren.openmodularlighting.compat;

import java.util.List;

import net.minecraft.class_2960;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.config.OMLConfig;

/**
 * The {@code openmodularlighting:block_enabled} data condition: it holds when at least one of the
 * listed blocks is enabled in the OML config.
 */
public final class BlockEnabledCondition {

    public static final class_2960 ID = OML.id("block_enabled");
    /**
     * The JSON key under which the condition's block names are listed.
     */
    public static final String BLOCKS = "blocks";

    private BlockEnabledCondition() {
    }

    public static boolean anyEnabled(List<String> blocks) {
        // An empty list never matches, so the condition fails when no blocks are named.
        return blocks.stream().anyMatch(OMLConfig.get().blocks::isEnabled);
    }
}
