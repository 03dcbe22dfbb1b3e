package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.minecraft.*;

/** Stand-in for Fabric API's BlockRenderLayerMap: puts blocks on a render layer. */
public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    public void putBlock(class_2248 block, class_1921 layer) { class_4696.TYPE_BY_BLOCK.put(block, layer); }

    public void putBlocks(class_1921 layer, class_2248... blocks) {
        for (class_2248 block : blocks) {
            putBlock(block, layer);
        }
    }
}
