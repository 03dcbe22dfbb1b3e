package net.minecraft;

/** Stand-in for Minecraft's TintedGlassBlock: see-through, but it stops all light. */
public class class_5555 extends class_2248 {
    public class_5555(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public int method_9505(class_2680 state, class_1922 level, class_2338 pos) {
        return 15;
    }
}
