package pellaren.openmodularlighting.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import pellaren.openmodularlighting.blockentity.LightBlockEntity;
import pellaren.openmodularlighting.world.LightBlocks;

/**
 * A light block placed by light sources; its block entity records which sources light it. It is
 * {@link #LIT} while any of them is on.
 */
public abstract class LightBlock extends class_2248 implements class_2343 {

    /**
     * The same property FloodlightBlock.LIT uses.
     */
    public static final class_2746 LIT = class_2741.field_12548;

    protected LightBlock(class_4970.class_2251 properties) {
        super(properties);
        // The block is unlit until a source claims it.
        method_9590(method_9564().method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    /** Whether a light of this kind may take the place of {@code state}; none by default. */
    public boolean canReplace(class_2680 state) {
        // Returning false means this kind of light never overwrites an existing block; subclasses
        // widen it.
        return false;
    }

    /** The update flags the block is removed with once no source claims it. */
    public int removalFlags() {
        // Subclasses may override this to use other flags for their removal.
        return LightBlocks.FLAGS;
    }

    /**
     * The light's properties tick randomly: each random tick checks the sources again, so a block
     * whose sources are gone (say, broken while the chunk was unloaded) cleans itself up.
     */
    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8321(pos) instanceof LightBlockEntity light) {
            // LightBlocks.apply acts on what refresh returns. This lets a block whose sources are
            // gone be handled without any source running.
            LightBlocks.apply(level, pos, light.refresh());
        }
    }

    /** Replaced by another block (placed into the beam, or a light of another kind): the sources recast around it. */
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // A change of lit state keeps the same block and causes no recast. Only a true replacement
        // makes the sources cast again.
        if (!newState.method_27852(this) && level.method_8321(pos) instanceof LightBlockEntity light) {
            light.requestRecastOfSources();
        }
        super.method_9536(state, level, pos, newState, moved);
    }
}
