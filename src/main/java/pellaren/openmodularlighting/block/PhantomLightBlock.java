/*
 * Defines the invisible emitter block through a properties builder whose light function gives 15
 * when LIT and 0 otherwise. It also returns the no-shape value for every state and a fixed render
 * type, the same one UvLightBlock uses when it is not drawn. Each placed block gets a
 * PhantomLightBlockEntity.
 */
package pellaren.openmodularlighting.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import pellaren.openmodularlighting.blockentity.PhantomLightBlockEntity;

import org.jetbrains.annotations.NotNull;

/**
 * The invisible light emitter placed by the light sources. No shape, never
 * rendered, light level 15 while lit.
 */
public class PhantomLightBlock extends LightBlock {

    public PhantomLightBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    /**
     * Meant to be passed to the constructor. The final lambda reads LIT from each state, so the
     * block's light follows that property: 15 when it is true, 0 when it is false.
     */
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
                .method_9631(state -> state.method_11654(LIT) ? 15 : 0);
    }

    @Override
    public @NotNull class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Returns the no-shape value for every state, position and context.
        return class_259.method_1073();
    }

    @Override
    public @NotNull class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed phantom light gets its own PhantomLightBlockEntity at the same position.
        return new PhantomLightBlockEntity(pos, state);
    }
}
