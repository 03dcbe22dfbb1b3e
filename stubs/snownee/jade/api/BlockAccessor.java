package snownee.jade.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import snownee.jade.api.config.IPluginConfig;

/**
 * Stand-in for Jade's BlockAccessor (an interface there): the block looked at, and the data the
 * server wrote for it. Its tooltip() does Jade's part, with the providers of the "jade" plugins.
 */
public record BlockAccessor(class_1937 level, class_2338 pos, class_2487 getServerData) {
    private static final Map<Class<?>, IServerDataProvider<BlockAccessor>> DATA_PROVIDERS = new HashMap<>();
    private static final Map<Class<?>, IBlockComponentProvider> COMPONENTS = new HashMap<>();

    static {
        for (IWailaPlugin plugin : FabricLoader.getInstance().getEntrypoints("jade", IWailaPlugin.class)) {
            // A later provider for the same class replaces the earlier one here; Jade keeps all.
            plugin.register((provider, blockEntityClass) -> DATA_PROVIDERS.put(blockEntityClass, provider));
            plugin.registerClient((provider, blockClass) -> COMPONENTS.put(blockClass, provider));
        }
    }

    public BlockAccessor(class_1937 level, class_2338 pos) {
        this(level, pos, new class_2487());
    }

    public class_2586 getBlockEntity() {
        return level.method_8321(pos);
    }

    /** The server providers of the block entity's class write the data, then the block's client providers read it into lines. */
    public List<class_2561> tooltip() {
        DATA_PROVIDERS.forEach((type, provider) -> {
            if (type.isInstance(getBlockEntity())) {
                provider.appendServerData(getServerData, this);
            }
        });
        List<class_2561> lines = new ArrayList<>();
        COMPONENTS.forEach((type, provider) -> {
            if (type.isInstance(level.method_8320(pos).method_26204())) {
                provider.appendTooltip(lines::add, this, new IPluginConfig() { });
            }
        });
        return lines;
    }
}
