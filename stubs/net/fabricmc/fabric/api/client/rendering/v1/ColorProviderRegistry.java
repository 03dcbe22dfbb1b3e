package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.*;

/** Stand-in for Fabric API's ColorProviderRegistry. */
public interface ColorProviderRegistry<T, P> {
    ColorProviderRegistry<class_2248, class_322> BLOCK = (provider, blocks) -> {
        for (class_2248 block : blocks) {
            // Writes straight into the client's block colours, which must exist already; Fabric
            // API holds earlier registrations until they do.
            class_310.method_1551().method_1505().providers.put(block, provider);
        }
    };

    void register(P provider, T... objects);
}
