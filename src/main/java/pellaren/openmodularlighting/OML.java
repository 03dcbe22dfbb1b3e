package pellaren.openmodularlighting;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.network.OMLPackets;
import pellaren.openmodularlighting.registry.ModBlockEntities;
import pellaren.openmodularlighting.registry.ModBlocks;
import pellaren.openmodularlighting.registry.ModCreativeTabs;
import pellaren.openmodularlighting.registry.ModItems;
import pellaren.openmodularlighting.registry.ModMenus;

/** The mod's id, logger and common start, shared by every loader entrypoint. */
public final class OML {

    /**
     * The namespace of every id made by id() and the logger's name; changing it changes every id
     * the mod registers.
     */
    public static final String MOD_ID = "openmodularlighting";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private OML() {
    }

    /** An id in the mod's namespace. */
    public static class_2960 id(String path) {
        // Ids are built only through VersionCompat, so this stays the one place that makes them.
        return VersionCompat.id(MOD_ID, path);
    }

    /**
     * The common start. The platform must be installed first; the order is the one the registries
     * ask for: each uses what the ones before it registered.
     */
    public static void init() {
        // The config comes before every registry, and the packets come after all of them.
        OMLConfig.init();
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModMenus.init();
        ModCreativeTabs.init();
        OMLPackets.init();
    }
}
