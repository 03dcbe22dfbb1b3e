package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's BlockAndTintGetter, with Fabric API's render-data lookup on it. */
public interface class_1920 extends class_1922 {
    /** Fabric's FabricBlockView.getBlockEntityRenderData. */
    @Nullable
    default Object getBlockEntityRenderData(class_2338 pos) {
        class_2586 entity = method_8321(pos);
        return entity == null ? null : entity.getRenderData();
    }
}
