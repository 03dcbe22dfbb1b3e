package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.minecraft.class_1087;

/** Stand-in for Fabric API's ForwardingBakedModel: the wrapped model's quads. */
public abstract class ForwardingBakedModel implements class_1087 {
    protected class_1087 wrapped;

    @Override
    public List<MutableQuadView> quads() { return wrapped.quads(); }
}
