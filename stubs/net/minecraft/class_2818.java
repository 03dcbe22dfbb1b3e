package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's LevelChunk: here only its block entities. */
public class class_2818 {
    private final Map<class_2338, class_2586> blockEntities;

    class_2818(Map<class_2338, class_2586> blockEntities) {
        this.blockEntities = blockEntities;
    }

    public Map<class_2338, class_2586> method_12214() {
        return blockEntities;
    }
}
