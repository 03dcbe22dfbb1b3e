package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.*;

import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;

/** Stand-in for Fabric API's RenderContext: records the quads drawn, after its transforms. */
public class RenderContext {
    private final Deque<QuadTransform> transforms = new ArrayDeque<>();
    private final List<MutableQuadView> drawn = new ArrayList<>();

    public void pushTransform(QuadTransform transform) { transforms.push(transform); }
    public void popTransform() { transforms.pop(); }

    /** Draws a copy of the quad unless a transform (last pushed first) drops it. */
    public void emit(MutableQuadView quad) {
        MutableQuadView copy = quad.copy();
        if (transforms.stream().allMatch(transform -> transform.transform(copy))) {
            drawn.add(copy);
        }
    }

    public List<MutableQuadView> drawn() { return drawn; }

    public interface QuadTransform {
        boolean transform(MutableQuadView quad);
    }
}
