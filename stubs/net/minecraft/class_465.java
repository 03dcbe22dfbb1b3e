package net.minecraft;

/** Stand-in for Minecraft's AbstractContainerScreen: a menu's centred frame. */
public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T field_2797;
    protected int field_2792, field_2779, field_2776, field_2800;
    protected class_1735 field_2787;

    public class_465(T menu, class_1661 inventory, class_2561 title) { field_2797 = menu; }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /** The frame, then the labels; a slot is hovered within a pixel of its 16. */
    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_2389(graphics, partialTick, mouseX, mouseY);
        field_2787 = null;
        for (class_1735 slot : field_2797.slots()) {
            int x = mouseX - field_2776 - slot.field_7873;
            int y = mouseY - field_2800 - slot.field_7872;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) {
                field_2787 = slot;
            }
        }
        method_2388(graphics, mouseX, mouseY);
    }

    /** None: the stand-in draws no items. */
    protected void method_2380(class_332 graphics, int x, int y) {
    }

    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    protected abstract void method_2388(class_332 graphics, int mouseX, int mouseY);
}
