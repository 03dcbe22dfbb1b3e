package net.minecraft;

import java.util.stream.IntStream;

/** Stand-in for Minecraft's IntegerProperty. */
public class class_2758 extends class_2769<Integer> {
    public class_2758(String name, int min, int max) {
        // Any min and max are accepted; the game rejects a negative min, or a max not above min.
        super(name, IntStream.rangeClosed(min, max).boxed().toList(), String::valueOf);
    }
}
