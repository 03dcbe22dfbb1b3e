package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's BlockItem: places its block, and loads the block entity data it carries
 * ("BlockEntityTag") into the placed block's entity.
 */
public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BY_BLOCK = new HashMap<>();
    private static final String BLOCK_ENTITY_TAG = "BlockEntityTag";

    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /** Places the block where the context says, if that place is free. */
    public class_1269 method_7712(class_1750 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = context.method_7716() ? block.method_9605(context) : null;
        if (state == null || !level.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        method_7714(level, pos, context.method_8041());
        // Unlike Minecraft's BlockItem, the stack shrinks even for creative players, and success
        // is returned on either side.
        context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }

    /** Loads the stack's block entity data into the entity now at pos. */
    public static boolean method_7714(class_1937 level, class_2338 pos, class_1799 stack) {
        class_2487 data = method_38072(stack);
        class_2586 entity = level.method_8321(pos);
        if (data == null || entity == null || level.method_8608()) {
            return false;
        }
        // Unlike Minecraft, no operator-only check runs here, and the data loads even when the
        // merge changes nothing.
        class_2487 merged = entity.method_38244().method_10543(data);
        entity.method_11014(merged);
        entity.method_5431();
        return true;
    }

    @Nullable
    public static class_2487 method_38072(class_1799 stack) {
        return stack.method_7941(BLOCK_ENTITY_TAG);
    }

    public static void method_38073(class_1799 stack, class_2591<?> type, class_2487 data) {
        data.method_10551("id");
        if (data.method_33133()) {
            stack.method_7983(BLOCK_ENTITY_TAG);
        } else {
            data.method_10582("id", String.valueOf(class_7923.field_41181.method_10221(type)));
            stack.method_7959(BLOCK_ENTITY_TAG, data);
        }
    }
}
