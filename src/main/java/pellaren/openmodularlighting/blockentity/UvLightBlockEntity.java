package pellaren.openmodularlighting.blockentity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_7924;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.registry.ModBlockEntities;
import pellaren.openmodularlighting.registry.ModDamageTypes;

/**
 * A UV light block: while lit it periodically damages living entities standing inside it.
 */
public class UvLightBlockEntity extends LightBlockEntity {

    /** Damage is dealt once every {@code DAMAGE_INTERVAL} ticks, on the tick matching {@code DAMAGE_PHASE}. */
    private static final int DAMAGE_INTERVAL = 20;

    private static final int DAMAGE_PHASE = 5;

    public UvLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.UV_LIGHT, pos, state);
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, UvLightBlockEntity light) {
        // With an interval of 20 and a phase of 5, damage lands on game ticks 5, 25, 45 and so on,
        // about once a second; unlit blocks deal none.
        if (!state.method_11654(LightBlock.LIT) || level.method_8510() % DAMAGE_INTERVAL != DAMAGE_PHASE) {
            return;
        }
        // Looks up the UV damage type in the level's damage type registry.
        class_1282 source = new class_1282(level.method_30349()
                .method_30530(class_7924.field_42534)
                .method_40290(ModDamageTypes.UV_LIGHT));
        float damage = (float) OMLConfig.get().general.damageUVFloodlight;
        // Only entities whose bounding box intersects this one block are hit.
        for (class_1309 entity : level.method_18467(class_1309.class, new class_238(pos))) {
            entity.method_5643(source, damage);
        }
    }
}
