package pellaren.openmodularlighting.client.camo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.camo.CamoBlock;
import pellaren.openmodularlighting.compat.VersionCompat;

/**
 * The camouflage blocks and their models, shared by the client entrypoints.
 */
@Environment(EnvType.CLIENT)
public final class CamoModels {

    /** The tint index the lamp layer is drawn with. */
    public static final int LAMP_TINT_INDEX = 1;

    private CamoModels() {}

    /** The camouflage blocks, as an array so a loader can take them as a varargs. */
    public static class_2248[] camoBlocks() {
        // Scans the whole block registry on every call, so callers should take the result once
        // during setup.
        return class_7923.field_41175.method_10220()
            .filter(block -> block instanceof CamoBlock)
            .toArray(class_2248[]::new);
    }

    /** Whether the given model belongs to a camouflage block. */
    public static boolean isCamoModel(class_2960 id) {
        // The namespace is checked first so models from other mods skip the registry lookup; the
        // model's namespace and path are looked up as a block id, so only models named after a
        // camo block match.
        return id.method_12836().equals(OML.MOD_ID)
            && class_7923.field_41175.method_17966(VersionCompat.id(id.method_12836(), id.method_12832()))
                .map(block -> block instanceof CamoBlock)
                .orElse(false);
    }
}
