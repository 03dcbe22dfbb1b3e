package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's ServerLevel. Beside the level's tick, each randomly ticking block gets a
 * random tick with a chance of randomTickSpeed in 4096 per tick, as the game rule's default of 3 in
 * a 16 by 16 by 16 section gives on average.
 */
public class class_3218 extends class_1937 {
    private static final int SECTION_BLOCKS = 4096;
    private int randomTickSpeed = 3;

    public class_3218(class_5455 registries) {
        super(false, registries);
    }

    /** The randomTickSpeed game rule. */
    public void setRandomTickSpeed(int speed) {
        randomTickSpeed = speed;
    }

    @Override
    public void tick() {
        super.tick();
        for (Map.Entry<class_2338, class_2680> entry : Map.copyOf(states()).entrySet()) {
            if (entry.getValue().method_26229() && field_9229.method_43048(SECTION_BLOCKS) < randomTickSpeed
                    && method_8320(entry.getKey()) == entry.getValue()) {
                entry.getValue().method_26199(this, entry.getKey(), field_9229);
            }
        }
    }
}
