package net.minecraft;

/** Stand-in for Minecraft's UseOnContext: a player using the item in a hand on a block. */
public class class_1838 {
    final class_1657 player;
    final class_1268 hand;
    final class_3965 hit;

    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public class_1937 method_8045() {
        return player.method_37908();
    }

    public class_1799 method_8041() {
        return player.method_5998(hand);
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }
}
