package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's BlockApiLookup: an API found on a block entity, by its type and a context. */
public final class BlockApiLookup<A, C> {
    private static final Map<class_2960, BlockApiLookup<?, ?>> LOOKUPS = new HashMap<>();
    private final Map<class_2591<?>, BiFunction<class_2586, C, A>> providers = new HashMap<>();

    private BlockApiLookup() {
    }

    /** The lookup of that id, the same one for every caller. */
    public static <A, C> BlockApiLookup<A, C> get(class_2960 id, @Nullable Class<A> apiClass, Class<C> contextClass) {
        // Both classes are ignored here, while Fabric API rejects a later get of the same id with
        // different classes.
        return (BlockApiLookup<A, C>) LOOKUPS.computeIfAbsent(id, k -> new BlockApiLookup<>());
    }

    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, @Nullable A> provider,
                                                             class_2591<T> type) {
        providers.put(type, (entity, context) -> provider.apply((T) entity, context));
    }

    @Nullable
    public A find(class_1937 level, class_2338 pos, C context) {
        // Only block entity providers are tried, where Fabric API also tries block and fallback
        // providers.
        class_2586 entity = level.method_8321(pos);
        BiFunction<class_2586, C, A> provider = entity == null ? null : providers.get(entity.method_11017());
        return provider == null ? null : provider.apply(entity, context);
    }
}
