package net.minecraft;

/** Stand-in for Minecraft's Screen: the size it is shown at, and a font. */
public abstract class class_437 {
    protected final class_327 field_22793 = new class_327();
    public int field_22789;
    public int field_22790;

    protected abstract void method_25426();

    public abstract void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick);

    /** Draws nothing: the stand-in draws no level behind a screen. */
    public void method_25420(class_332 graphics) {
    }
}
