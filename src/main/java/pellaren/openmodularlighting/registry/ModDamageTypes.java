package pellaren.openmodularlighting.registry;

import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import pellaren.openmodularlighting.OML;

/** The mod's damage type: what a lit UV light block deals to the living things inside it. */
public final class ModDamageTypes {

    /**
     * Key of the damage type in the damage type registry; the type itself comes from the data
     * pack.
     */
    public static final class_5321<class_8110> UV_LIGHT = class_5321.method_29179(class_7924.field_42534, OML.id("uv_light"));

    /** Exhaustion one hit causes: as little as vanilla's fire and other environmental damage. */
    private static final float EXHAUSTION = 0.1F;

    private ModDamageTypes() {
    }

    /** The damage type, which data generation writes into the mod's data pack. */
    public static class_8110 uvLight() {
        // The message id is the mod id joined to "uv_light".
        return new class_8110(OML.MOD_ID + ".uv_light", EXHAUSTION);
    }
}
