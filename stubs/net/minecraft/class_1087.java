package net.minecraft;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

/** Stand-in for Minecraft's BakedModel, with Fabric API's FabricBakedModel: quads. */
public interface class_1087 {
    List<MutableQuadView> quads();

    default boolean isVanillaAdapter() { return true; }

    default void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier,
                                RenderContext context) {
        // Ignores state, position and random, while the game's models can give different quads for
        // each.
        quads().forEach(context::emit);
    }
}
