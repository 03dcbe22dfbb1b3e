package net.fabricmc.fabric.api.renderer.v1.material;

import java.util.Arrays;

import net.minecraft.class_1921;

/** Stand-in for Fabric API's BlendMode: named as the layers. */
public enum BlendMode {
    DEFAULT, SOLID, CUTOUT, TRANSLUCENT;

    public static BlendMode fromRenderLayer(class_1921 layer) {
        return Arrays.stream(values()).filter(mode -> mode.name().equals(layer.name())).findFirst().orElse(DEFAULT);
    }
}
