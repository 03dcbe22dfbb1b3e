/*
 * Defines the UV light block that the UV floodlight places. Its light is 4 while LIT and 0
 * otherwise, and it has no shape. It may take the place of a phantom light, and it uses the drawn
 * render type only when it is lit and the config flag uvLightRendered is set. A lit UV neighbour
 * answers true in the per-direction neighbour check. On the server, each of its block entities is
 * ticked through UvLightBlockEntity.serverTick.
 */
package pellaren.openmodularlighting.block;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import pellaren.openmodularlighting.blockentity.UvLightBlockEntity;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.registry.ModBlockEntities;
import pellaren.openmodularlighting.registry.ModBlocks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UV light block placed by the UV floodlight. Light level 4 while lit; it is
 * only rendered while lit and enabled in the config.
 */
public class UvLightBlock extends LightBlock {

    public UvLightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public static class_4970.class_2251 createProperties() {
        return class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16008)
                .method_51371()
                .method_9634()
                .method_22488()
                .method_9618()
                .method_42327()
                .method_50012(class_3619.field_15971)
                .method_9640()
                .method_9631(state -> state.method_11654(LIT) ? 4 : 0);
    }

    /**
     * True only for a phantom light state. Any other state, including another UV light, gives
     * false.
     */
    @Override
    public boolean canReplace(class_2680 state) {
        return state.method_27852(ModBlocks.PHANTOM_LIGHT);
    }

    @Override
    public int removalFlags() {
        return 3;
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public @NotNull class_2464 method_9604(class_2680 state) {
        // The config flag is read on every call. An unlit state always gets the same render type
        // that PhantomLightBlock returns, whatever the flag says.
        return state.method_11654(LIT) && OMLConfig.get().general.uvLightRendered
                ? class_2464.field_11458
                : class_2464.field_11455;
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacent, class_2350 direction) {
        // True when the neighbour in that direction is also a lit UV light. An unlit UV neighbour,
        // or any other block, falls through to the parent's answer.
        return (adjacent.method_27852(this) && adjacent.method_11654(LIT))
                || super.method_9522(state, adjacent, direction);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new UvLightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // No ticker on the client side or for any block entity type other than UV_LIGHT, so only
        // server-side UV light entities are ticked.
        if (level.method_8608() || type != ModBlockEntities.UV_LIGHT) {
            return null;
        }
        // The cast relies on the type check above having matched UV_LIGHT.
        return (tickLevel, pos, tickState, blockEntity) -> UvLightBlockEntity.serverTick(tickLevel, pos, tickState,
                (UvLightBlockEntity) blockEntity);
    }
}
