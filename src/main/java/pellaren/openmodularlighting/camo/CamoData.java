package pellaren.openmodularlighting.camo;

import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * The disguise one block wears: the block state it has been made to look like,
 * or nothing.
 */
public final class CamoData {

    private static final String KEY = "camo";

    private @Nullable class_2680 camo;

    public @Nullable class_2680 get() {
        return camo;
    }

    /** @return whether the disguise actually changed */
    public boolean set(@Nullable class_2680 state) {
        // Compares by identity, so setting the same state instance again reports no change and
        // keeps callers from reacting twice.
        if (camo == state) return false;
        camo = state;
        return true;
    }

    public void write(class_2487 tag) {
        // With no disguise nothing is written, so reading that tag back clears the disguise.
        if (camo != null) tag.method_10566(KEY, class_2512.method_10686(camo));
    }

    /** @return whether the disguise actually changed */
    public boolean read(class_2487 tag) {
        class_2680 state = null;
        // 10 is the compound tag type
        if (tag.method_10573(KEY, 10)) {
            class_2680 read = class_2512.method_10681(class_7923.field_41175.method_46771(), tag.method_10562(KEY));
            // A stored state that no longer passes the disguise rules is dropped, so a saved tag
            // can't bring back a disguise that set-time checks would refuse.
            state = CamoRules.isValidDisguise(read) ? read : null;
        }
        return set(state);
    }
}
