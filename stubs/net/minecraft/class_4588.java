package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's VertexConsumer: records draws as text. */
public record class_4588(List<String> drawn) {
}
