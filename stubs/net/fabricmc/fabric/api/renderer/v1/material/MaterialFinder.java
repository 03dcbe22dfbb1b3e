package net.fabricmc.fabric.api.renderer.v1.material;

/** Stand-in for Fabric API's MaterialFinder: builds a material. */
public class MaterialFinder {
    private BlendMode blendMode = BlendMode.DEFAULT;

    public MaterialFinder copyFrom(RenderMaterial material) {
        blendMode = material.blendMode();
        return this;
    }

    public MaterialFinder blendMode(BlendMode mode) {
        blendMode = mode;
        return this;
    }

    public RenderMaterial find() { return new RenderMaterial(blendMode); }
}
