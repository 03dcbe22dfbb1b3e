package net.minecraft;

/** Stand-in for Minecraft's ClientboundBlockEntityDataPacket: a block entity's update tag for the client. */
public class class_2622 implements class_2596<class_2602> {
    private final class_2487 tag;

    private class_2622(class_2487 tag) {
        this.tag = tag;
    }

    public static class_2622 method_38585(class_2586 entity) {
        return new class_2622(entity.method_16887());
    }

    public class_2487 method_11290() {
        return tag;
    }
}
