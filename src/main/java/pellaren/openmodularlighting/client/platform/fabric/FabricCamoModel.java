/*
 * Swaps the baked model of each camo block for a wrapper that, on every draw, looks up the block
 * state stored as the block entity's render data at that position. With no such state, the wrapped
 * model draws unchanged. With one, the disguise's model is drawn through a transform that gives it
 * its own blend mode and bakes its tint into the vertex colours. The block's own model is then
 * drawn through a filter that keeps only lamp-layer quads. Each transform is pushed just before
 * one emit and popped in a finally block, so it never reaches the next emit.
 */
package pellaren.openmodularlighting.client.platform.fabric;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_324;
import net.minecraft.class_4696;
import net.minecraft.class_5819;

import pellaren.openmodularlighting.client.camo.CamoModels;

import org.jetbrains.annotations.Nullable;

/**
 * Wraps the camouflage blocks' baked models. When a block has a disguise, the
 * disguise's model is drawn in its place, followed by only the lamp layer
 * (tint index {@link CamoModels#LAMP_TINT_INDEX}) of the block's own model.
 */
@Environment(EnvType.CLIENT)
public final class FabricCamoModel extends ForwardingBakedModel {

    public FabricCamoModel(class_1087 wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Hooks the after-bake stage so every baked model passes through wrap; it must run before
     * models bake to take effect.
     */
    public static void register() {
        ModelLoadingPlugin.register(plugin -> plugin.modifyModelAfterBake()
            .register((model, context) -> wrap(model, context.id())));
    }

    private static class_1087 wrap(class_1087 model, class_2960 id) {
        // Only models whose id belongs to a camo block are wrapped; every other model is returned
        // as the same instance.
        return CamoModels.isCamoModel(id) ? new FabricCamoModel(model) : model;
    }

    /**
     * Returning false makes the Fabric renderer call emitBlockQuads instead of reading vanilla
     * quad lists, which is the only path that draws the disguise.
     */
    @Override
    public boolean isVanillaAdapter() {
        return false;
    }

    @Override
    public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos,
                               Supplier<class_5819> randomSupplier, RenderContext context) {
        var camo = camoAt(view, pos);
        if (camo == null) {
            super.emitBlockQuads(view, state, pos, randomSupplier, context);
            return;
        }
        // Draw the disguise's model at this position, then only the lamp
        // layer of the block's own model on top.
        var camoModel = class_310.method_1551().method_1541().method_3349(camo);
        // The colour lookup is passed in so the transform can ask for the disguise's tint at this
        // exact position.
        context.pushTransform(new DisguiseTransform(view, pos, camo, class_310.method_1551().method_1505()));
        try {
            camoModel.emitBlockQuads(view, camo, pos, randomSupplier, context);
        } finally {
            context.popTransform();
        }
        // A transform that returns false drops the quad, so a quad with tint index 1 is kept and
        // one with index 0 or -1 is not.
        context.pushTransform(quad -> quad.colorIndex() == CamoModels.LAMP_TINT_INDEX);
        try {
            super.emitBlockQuads(view, state, pos, randomSupplier, context);
        } finally {
            context.popTransform();
        }
    }

    private static @Nullable class_2680 camoAt(class_1920 view, class_2338 pos) {
        // Yields null both when there is no render data and when the data is not a block state.
        return view.getBlockEntityRenderData(pos) instanceof class_2680 camo ? camo : null;
    }

    /**
     * The disguise's transform: draws its quads with the disguise's own blend
     * mode and bakes the disguise's colour tint at this position into the
     * vertex colours.
     */
    @Environment(EnvType.CLIENT)
    private static final class DisguiseTransform implements RenderContext.QuadTransform {

        private final class_1920 view;
        private final class_2338 pos;
        private final class_2680 camo;
        private final class_324 colors;
        /**
         * Each draw with a disguise builds a new transform and so a new finder.
         */
        private final MaterialFinder finder = RendererAccess.INSTANCE.getRenderer().materialFinder();
        private final BlendMode blendMode;

        private DisguiseTransform(class_1920 view, class_2338 pos, class_2680 camo, class_324 colors) {
            this.view = view;
            this.pos = pos;
            this.camo = camo;
            this.colors = colors;
            // Taken from the disguise's own render layer, so a translucent disguise stays
            // translucent even though camo blocks sit on the cutout layer.
            this.blendMode = BlendMode.fromRenderLayer(class_4696.method_23679(camo));
        }

        @Override
        public boolean transform(MutableQuadView quad) {
            // Copies the quad's material and changes only its blend mode.
            quad.material(finder.copyFrom(quad.material())
                .blendMode(blendMode)
                .find());
            int tintIndex = quad.colorIndex();
            // -1 marks an untinted quad, which keeps its colours as they are.
            if (tintIndex != -1) {
                int tint = colors.method_1697(camo, view, pos, tintIndex);
                if (tint != -1) {
                    for (int vertex = 0; vertex < 4; vertex++) {
                        // The tint is ORed with full alpha so the product keeps each vertex's
                        // alpha.
                        quad.color(vertex, multiply(quad.color(vertex), 0xff000000 | tint));
                    }
                }
                // Cleared so the renderer does not tint the quad again after its colours already
                // carry the tint.
                quad.colorIndex(-1);
            }
            return true;
        }

        /** Multiplies two argb colours channel by channel. */
        private static int multiply(int first, int second) {
            // Integer division truncates; for example 0xFF808080 times 0xFF40FF20 gives red
            // 128*64/255=32, green 128, blue 128*32/255=16, so 0xFF208010.
            int alpha = channel(first, 24) * channel(second, 24) / 255;
            int red = channel(first, 16) * channel(second, 16) / 255;
            int green = channel(first, 8) * channel(second, 8) / 255;
            int blue = channel(first, 0) * channel(second, 0) / 255;
            return alpha << 24 | red << 16 | green << 8 | blue;
        }

        private static int channel(int argb, int shift) {
            // The mask limits each channel to 0..255, so a product is at most 65025 and cannot
            // overflow.
            return argb >>> shift & 0xFF;
        }
    }
}
