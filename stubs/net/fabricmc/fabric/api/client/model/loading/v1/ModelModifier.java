package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.*;

/** Stand-in for Fabric API's ModelModifier: here only after baking. */
public final class ModelModifier {
    public interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        interface Context {
            class_2960 id();
        }
    }
}
