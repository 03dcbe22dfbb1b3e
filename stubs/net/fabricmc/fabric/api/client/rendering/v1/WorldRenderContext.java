package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.*;

/** Stand-in for Fabric API's WorldRenderContext: what a frame is drawn with. */
public record WorldRenderContext(class_638 world, class_4587 matrixStack, class_4597 consumers, class_4184 camera) {
}
