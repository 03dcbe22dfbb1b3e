package net.fabricmc.fabric.api.renderer.v1.material;

/** Stand-in for Fabric API's RenderMaterial: here only its blend mode. */
public record RenderMaterial(BlendMode blendMode) {
}
