package pellaren.openmodularlighting.world;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.block.LightBlock;
import pellaren.openmodularlighting.blockentity.LightBlockEntity;
import pellaren.openmodularlighting.core.light.LightSources;

/**
 * The block-entity operations of the light layer: the mutations that are applied to real light blocks and their recorded sources.
 */
public final class LightBlocks {
    /**
     * Update flags passed to every light-block placement and lit change in this class; removal
     * uses the block's own flags instead.
     */
    public static final int FLAGS = 18;

    private LightBlocks() {}

    /**
     * Records {@code source} as an input of the light at {@code pos}, placing a light block if the cell is free, marking it lit when {@code lit}. Returns whether a
     * light block was found and updated.
     */
    public static boolean join(class_1937 level, class_2338 pos, LightBlock light, class_2338 source, boolean lit) {
        // An unloaded cell is neither read nor written, so the source is not recorded and the
        // caller sees false.
        if (!level.method_22340(pos)) {
            return false;
        }
        var state = level.method_8320(pos);
        // An existing light block is reused as it is; only air or a state the light accepts as
        // replaceable gets a new block.
        if (!state.method_27852(light)) {
            if (!state.method_26215() && !light.canReplace(state)) {
                return false;
            }
            if (!level.method_8652(pos, light.method_9564().method_11657(LightBlock.LIT, lit), FLAGS)) {
                return false;
            }
        }
        // Re-read after placing, because the block entity only exists once the state change has
        // gone through.
        var entity = lightAt(level, pos, light);
        if (entity == null) {
            return false;
        }
        // The effect of adding the source may switch the block on or off or remove it, so it is
        // applied immediately.
        apply(level, pos, entity.sources().add(Positions.toPos(source), lit));
        // Marks the entity dirty so the changed source list is saved with the chunk.
        entity.method_5431();
        return true;
    }

    /**
     * Forgets {@code source} as an input of the light at {@code pos}, applying whatever consequence that has for the block itself.
     */
    public static void leave(class_1937 level, class_2338 pos, LightBlock light, class_2338 source) {
        var entity = lightAt(level, pos, light);
        if (entity == null) {
            return;
        }
        var effect = entity.sources().remove(Positions.toPos(source));
        // Marked dirty before applying, because a removal effect may delete the block and its
        // entity.
        entity.method_5431();
        apply(level, pos, effect);
    }

    /** Marks {@code source}'s input into the light at {@code pos} as active or inactive, applying the consequence of the change. */
    public static void setActive(class_1937 level, class_2338 pos, LightBlock light, class_2338 source, boolean active) {
        var entity = lightAt(level, pos, light);
        if (entity == null) {
            return;
        }
        var effect = entity.sources().setActive(Positions.toPos(source), active);
        entity.method_5431();
        apply(level, pos, effect);
    }

    /**
     * Carries out a light-source {@link LightSources.Effect} on the block at {@code pos}. Nothing happens unless the block currently there is a light block.
     */
    public static void apply(class_1937 level, class_2338 pos, LightSources.Effect effect) {
        var state = level.method_8320(pos);
        // The block may have been replaced since the effect was computed; anything that is not a
        // light block is left untouched.
        if (!(state.method_26204() instanceof LightBlock light)) {
            return;
        }
        switch (effect) {
            case TURN_ON -> setLit(level, pos, state, true);
            case TURN_OFF -> setLit(level, pos, state, false);
            case REMOVE -> level.method_8652(pos, class_2246.field_10124.method_9564(), light.removalFlags());
            // Effects with no block-level consequence change nothing here.
            default -> {}
        }
    }

    private static void setLit(class_1937 level, class_2338 pos, class_2680 state, boolean lit) {
        // Skips the write when the state already matches, avoiding a redundant block update.
        if (state.method_11654(LightBlock.LIT) != lit) {
            level.method_8652(pos, state.method_11657(LightBlock.LIT, lit), FLAGS);
        }
    }

    private static LightBlockEntity lightAt(class_1937 level, class_2338 pos, LightBlock light) {
        // Returns null when the cell is unloaded, holds a different block, or has no light block
        // entity.
        return level.method_22340(pos) && level.method_8320(pos).method_27852(light) && level.method_8321(pos) instanceof LightBlockEntity entity
            ? entity : null;
    }
}
