package net.fabricmc.fabric.api.client.model.loading.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_776;

/** Stand-in for Fabric API's ModelLoadingPlugin: it changes the models baked after it registers. */
public interface ModelLoadingPlugin {
    /**
     * Runs the plugin once, immediately. Fabric runs it at each model load.
     */
    static void register(ModelLoadingPlugin plugin) { plugin.onInitializeModelLoader(() -> class_776.AFTER_BAKE); }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
