package pellaren.openmodularlighting.camo;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_2682;

import org.jetbrains.annotations.Nullable;

/** What a camo disguise is, and what one can be made of. */
public final class CamoRules {

    private CamoRules() {}

    /**
     * Whether this block state can be worn as a disguise: it must not be air,
     * carry no block entity, render as a plain model, and be a solid block.
     */
    public static boolean isValidDisguise(class_2680 state) {
        // Air, block entity holders, non-model renders and non-solid blocks are refused; solidity
        // is tested against an empty world at the origin, so it can't depend on neighbours.
        return !state.method_26215()
            && !(state.method_26204() instanceof class_2343)
            && state.method_26217() == class_2464.field_11458
            && state.method_26216(class_2682.field_12294, class_2338.field_10980);
    }

    /** The disguise this stack would make, or null if it can't be one. */
    public static @Nullable class_2680 disguiseFor(class_1799 stack) {
        // Only block items can make a disguise, and only from their block's default state; any
        // other item gives null.
        return stack.method_7909() instanceof class_1747 item
            ? validDisguise(item.method_7711().method_9564())
            : null;
    }

    /**
     * The item the disguise is made of, or an empty stack if there is no
     * disguise.
     */
    public static class_1799 itemFor(@Nullable class_2680 camo) {
        // The item is built from the block alone, so the state's properties are not carried into
        // it.
        return camo == null ? class_1799.field_8037 : new class_1799(camo.method_26204());
    }

    private static @Nullable class_2680 validDisguise(class_2680 state) {
        return isValidDisguise(state) ? state : null;
    }
}
