package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's Level: block states and block entities kept in maps, the loaded chunks,
 * entities, game time and a random source. Setting a state runs the old block's removal, creates
 * the new block entity, and sends the change to the listeners (clients) when flag 2 is set.
 */
public class class_1937 implements class_4538, class_1920 {
    public final class_5819 field_9229 = class_5819.method_43047();
    private final boolean clientSide;
    private final class_5455 registries;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Set<Long> loadedChunks = new HashSet<>();
    private final List<class_1297> entities = new ArrayList<>();
    /** Who hears of block changes sent with flag 2: the clients tracking this level. */
    private final List<Consumer<class_2338>> blockUpdateListeners = new ArrayList<>();
    private long gameTime;

    protected class_1937(boolean clientSide, class_5455 registries) {
        this.clientSide = clientSide;
        this.registries = registries;
    }

    public boolean method_8608() {
        return clientSide;
    }

    public long method_8510() {
        return gameTime;
    }

    public class_5455 method_30349() {
        return registries;
    }

    /** Loads or unloads the 16 by 16 column of chunk (x, z). */
    public void setChunkLoaded(int chunkX, int chunkZ, boolean loaded) {
        if (loaded) {
            loadedChunks.add(class_1923.method_8331(chunkX, chunkZ));
        } else {
            loadedChunks.remove(class_1923.method_8331(chunkX, chunkZ));
        }
    }

    public boolean method_8393(int chunkX, int chunkZ) {
        return loadedChunks.contains(class_1923.method_8331(chunkX, chunkZ));
    }

    public boolean method_22340(class_2338 pos) {
        return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** The block entities of one loaded chunk column. */
    public class_2818 method_8497(int chunkX, int chunkZ) {
        Map<class_2338, class_2586> inChunk = new LinkedHashMap<>();
        blockEntities.forEach((pos, entity) -> {
            if (pos.method_10263() >> 4 == chunkX && pos.method_10260() >> 4 == chunkZ) {
                inChunk.put(pos, entity);
            }
        });
        return new class_2818(inChunk);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (!method_22340(pos)) {
            return false;
        }
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (!clientSide) {
            old.method_26204().method_9536(old, this, pos, state, false);
        } else if (!state.method_27852(old.method_26204())) {
            method_8544(pos);
        }
        class_2586 entity = blockEntities.get(pos);
        if (entity != null) {
            entity.method_31664(state);
        } else if (state.method_26204() instanceof class_2343 block) {
            entity = block.method_10123(pos, state);
            if (entity != null) {
                entity.method_31662(this);
                blockEntities.put(pos, entity);
            }
        }
        // Only flag 2 is acted on here: unlike Minecraft, there is no onPlace call and flag 1
        // brings no neighbour updates.
        if ((flags & 2) != 0) {
            method_8413(pos, old, state, flags);
        }
        return true;
    }

    /** Removes the block, dropping its loot when asked. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        class_2586 entity = method_8321(pos);
        if (drop) {
            class_2248.method_9610(state, this, pos, entity);
        }
        // This always leaves air, unlike Minecraft, which keeps the block's fluid and plays break
        // effects.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public void method_8544(class_2338 pos) {
        class_2586 entity = blockEntities.remove(pos);
        if (entity != null) {
            entity.method_11012();
        }
    }

    /** Tells the listening clients that the block (and its block entity) at pos changed. */
    public void method_8413(class_2338 pos, class_2680 old, class_2680 state, int flags) {
        blockUpdateListeners.forEach(listener -> listener.accept(pos));
    }

    public void addBlockUpdateListener(Consumer<class_2338> listener) {
        blockUpdateListeners.add(listener);
    }

    /** Whether a signal reaches pos: in the stand-in, a redstone block beside it. */
    public boolean method_49803(class_2338 pos) {
        for (class_2350 side : class_2350.values()) {
            if (method_8320(pos.method_10093(side)).method_27852(class_2246.field_10002)) {
                return true;
            }
        }
        return false;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.method_5829().method_994(box))
                .map(type::cast).toList();
    }

    /** One game tick: the time advances and every block entity with a ticker ticks. */
    public void tick() {
        gameTime++;
        // Unlike Minecraft, which ticks only in ticking chunks, this ticks entities in unloaded
        // chunks too and looks the ticker up every tick.
        for (class_2586 entity : List.copyOf(blockEntities.values())) {
            if (blockEntities.get(entity.method_11016()) == entity) {
                tickEntity(entity);
            }
        }
    }

    private <T extends class_2586> void tickEntity(T entity) {
        class_2680 state = method_8320(entity.method_11016());
        if (state.method_26204() instanceof class_2343 block) {
            class_5558<T> ticker = block.method_31645(this, state, (class_2591<T>) entity.method_11017());
            if (ticker != null) {
                ticker.tick(this, entity.method_11016(), state, entity);
            }
        }
    }

    /** The states that tick randomly, for the server's random ticks. */
    protected Map<class_2338, class_2680> states() {
        return states;
    }
}
