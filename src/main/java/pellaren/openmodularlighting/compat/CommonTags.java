package pellaren.openmodularlighting.compat;

import net.minecraft.class_1792;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * The common convention item tags (namespace {@code c}) that OML uses.
 */
public final class CommonTags {

    public static final class_6862<class_1792> WRENCHES = tag("wrenches");
    public static final class_6862<class_1792> IRON_INGOTS = tag("iron_ingots");
    public static final class_6862<class_1792> GOLD_INGOTS = tag("gold_ingots");
    public static final class_6862<class_1792> REDSTONE_DUSTS = tag("redstone_dusts");
    public static final class_6862<class_1792> GLASS_PANES = tag("glass_panes");

    private CommonTags() {
    }

    // An item tag key in the "c" namespace
    private static class_6862<class_1792> tag(String path) {
        // Built through VersionCompat so the identifier constructor shape has one home; tags are
        // resolved lazily, so an absent tag matches no items.
        return class_6862.method_40092(class_7924.field_41197, VersionCompat.id("c", path));
    }
}
