package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;

/** Stand-in for Minecraft's BlockRenderDispatcher: each block's baked model. */
public class class_776 {
    public static final Event<ModelModifier.AfterBake> AFTER_BAKE = new Event<>(modifiers -> (model, context) -> {
        for (ModelModifier.AfterBake modifier : modifiers) {
            model = modifier.modifyModelAfterBake(model, context);
        }
        return model;
    });
    private final Map<class_2960, class_1087> models = new HashMap<>();

    /** Bakes a block's model as a resource pack gives it. */
    public void bake(class_2960 block, class_1087 model) {
        models.put(block, AFTER_BAKE.invoker().modifyModelAfterBake(model, () -> block));
    }

    public class_1087 method_3349(class_2680 state) {
        // Keyed by block, so all its states share one model; Minecraft keys by state.
        return models.getOrDefault(class_7923.field_41175.method_10221(state.method_26204()), List::of);
    }
}
