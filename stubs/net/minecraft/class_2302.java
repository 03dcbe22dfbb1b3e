package net.minecraft;

/** Stand-in for Minecraft's CropBlock: a plain crop that bonemeal grows one age step, up to age 7. */
public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = class_2741.field_12556;
    private static final int MAX_AGE = 7;

    public class_2302(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClient) {
        return state.method_11654(field_10835) < MAX_AGE;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Adds one age and ignores random, unlike Minecraft's CropBlock, which adds two to five
        // ages per bonemeal.
        level.method_8652(pos, state.method_11657(field_10835, Math.min(MAX_AGE, state.method_11654(field_10835) + 1)), 2);
    }
}
