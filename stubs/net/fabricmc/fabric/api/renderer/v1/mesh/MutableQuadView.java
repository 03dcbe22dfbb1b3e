package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.Arrays;

import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;

/** Stand-in for Fabric API's MutableQuadView: material, tint index and four argb vertex colours. */
public class MutableQuadView {
    private RenderMaterial material;
    private int colorIndex;
    private final int[] colors;

    public MutableQuadView(RenderMaterial material, int colorIndex, int... colors) {
        this.material = material;
        this.colorIndex = colorIndex;
        this.colors = colors;
    }

    public MutableQuadView copy() { return new MutableQuadView(material, colorIndex, colors.clone()); }
    public RenderMaterial material() { return material; }
    /**
     * These setters return nothing, whereas Fabric API's return the quad so calls can be chained.
     */
    public void material(RenderMaterial material) { this.material = material; }
    public int colorIndex() { return colorIndex; }
    public void colorIndex(int colorIndex) { this.colorIndex = colorIndex; }
    public int color(int vertexIndex) { return colors[vertexIndex]; }
    public void color(int vertexIndex, int color) { colors[vertexIndex] = color; }

    @Override
    public String toString() {
        return material.blendMode() + " " + colorIndex + " " + Arrays.stream(colors).mapToObj(Integer::toHexString).toList();
    }
}
