package pellaren.openmodularlighting.blockentity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

import pellaren.openmodularlighting.compat.CompatBlockEntity;
import pellaren.openmodularlighting.core.light.LightSources;
import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.world.Positions;

/**
 * Block entity of a light block placed by light sources. It tracks which sources light it and
 * which of them are active.
 */
public abstract class LightBlockEntity extends CompatBlockEntity {

    private static final String SOURCES = "sources";
    private static final String ACTIVE_SOURCES = "active_sources";

    /** The sources lighting this block, and which of them are active. */
    private LightSources sources = new LightSources();

    protected LightBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public LightSources sources() {
        return sources;
    }

    /** Asks every loaded source of this block to recast its shape. */
    public void requestRecastOfSources() {
        // Without a level there is nothing to look up, so the request is ignored.
        if (field_11863 == null) {
            return;
        }
        for (Pos source : sources.sources()) {
            // Sources in unloaded chunks, and positions that are no longer light sources, are
            // skipped without error.
            if (sourceAt(field_11863, Positions.toBlockPos(source)) instanceof LightSourceBlockEntity light) {
                light.requestRecast();
            }
        }
    }

    /**
     * Re-reads every source against its block entity. Sources in unloaded chunks are reported as
     * unknown rather than gone.
     */
    public LightSources.Effect refresh() {
        if (field_11863 == null) {
            return LightSources.Effect.NONE;
        }
        class_1937 world = field_11863;
        LightSources.Effect effect = sources.refresh(source -> {
            class_2338 sourcePos = Positions.toBlockPos(source);
            // An unloaded chunk gives UNKNOWN so the source is kept; reading it would force the
            // chunk to load.
            if (!world.method_22340(sourcePos)) {
                return LightSources.SourceStatus.UNKNOWN;
            }
            class_2586 blockEntity = sourceAt(world, sourcePos);
            // A source counts only if its shape still covers this block; a source that moved its
            // beam elsewhere is reported GONE.
            if (blockEntity instanceof LightSourceBlockEntity light && light.coversLightAt(field_11867)) {
                return light.isLightOn() ? LightSources.SourceStatus.ON : LightSources.SourceStatus.OFF;
            }
            return LightSources.SourceStatus.GONE;
        });
        // Marked dirty on every refresh, even when the effect is NONE.
        method_5431();
        return effect;
    }

    /** The block entity at {@code pos}, or {@code null} when its chunk is not loaded. */
    private static class_2586 sourceAt(class_1937 level, class_2338 pos) {
        return level.method_22340(pos) ? level.method_8321(pos) : null;
    }

    @Override
    protected void readData(class_2487 tag, class_7225.class_7874 registries) {
        LightSources loaded = new LightSources();
        Set<Long> active = new HashSet<>();
        // Active sources are read first so each source can be flagged while the list is built.
        for (long pos : tag.method_10565(ACTIVE_SOURCES)) {
            active.add(pos);
        }
        for (long pos : tag.method_10565(SOURCES)) {
            // An active position that is missing from the sources list is ignored.
            loaded.add(Positions.toPos(class_2338.method_10092(pos)), active.contains(pos));
        }
        // The loaded set replaces the old one in full instead of merging into it.
        sources = loaded;
    }

    @Override
    protected void writeData(class_2487 tag, class_7225.class_7874 registries) {
        // Positions are saved as packed block-position longs; readData unpacks them the same way.
        tag.method_10564(
                SOURCES, sources.sources().stream().mapToLong(LightBlockEntity::asLong).toArray());
        tag.method_10564(
                ACTIVE_SOURCES,
                sources.activeSources().stream().mapToLong(LightBlockEntity::asLong).toArray());
    }

    @Override
    protected void writeClientData(class_2487 tag, class_7225.class_7874 registries) {
        // No data is sent to the client.
    }

    // No update packet is sent to clients.
    @Override
    public class_2596<class_2602> method_38235() {
        return null;
    }

    private static long asLong(Pos pos) {
        return Positions.toBlockPos(pos).method_10063();
    }
}
