package net.minecraft;

/** Stand-in for Minecraft's BlockHitResult: the block and the face a player aims at. */
public class class_3965 {
    private final class_2350 direction;
    private final class_2338 blockPos;

    public class_3965(class_243 location, class_2350 direction, class_2338 blockPos, boolean inside) {
        // The location and inside flag are dropped here; the game keeps both.
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public class_2350 method_17780() {
        return direction;
    }

    public class_2338 method_17777() {
        return blockPos;
    }
}
