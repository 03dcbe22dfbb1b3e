package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's MultiBufferSource: a buffer per layer. */
public class class_4597 {
    private final Map<class_1921, class_4588> buffers = new HashMap<>();

    public class_4588 getBuffer(class_1921 layer) {
        return buffers.computeIfAbsent(layer, key -> new class_4588(new ArrayList<>()));
    }
}
