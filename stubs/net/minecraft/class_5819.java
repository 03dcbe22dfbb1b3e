package net.minecraft;

import java.util.Random;

/** Stand-in for Minecraft's RandomSource, over java.util.Random. */
public class class_5819 {
    private final Random random;

    private class_5819(Random random) {
        this.random = random;
    }

    public static class_5819 method_43047() {
        return new class_5819(new Random());
    }

    public long method_43055() {
        return random.nextLong();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }
}
