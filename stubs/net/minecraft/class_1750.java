package net.minecraft;

/**
 * Stand-in for Minecraft's BlockPlaceContext: where a block goes, the clicked block if it may be
 * replaced, else the cell in front of the clicked face.
 */
public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        super(context.player, context.hand, context.hit);
        class_2338 clicked = hit.method_17777();
        pos = replaceable(clicked) ? clicked : clicked.method_10093(context.method_8038());
    }

    private boolean replaceable(class_2338 at) {
        return method_8045().method_8320(at).method_26204().properties.replaceable;
    }

    public class_2338 method_8037() {
        return pos;
    }

    /** Whether the block may go there. */
    public boolean method_7716() {
        return method_8045().method_22340(pos) && replaceable(pos);
    }
}
