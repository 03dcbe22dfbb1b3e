package net.minecraft;

/** Stand-in for Minecraft's Entity: a level, a position and a box around it. */
public abstract class class_1297 {
    private final class_1937 level;
    private final double width;
    private final double height;
    private double x, y, z;

    protected class_1297(class_1937 level, double width, double height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public class_1937 method_37908() {
        return level;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }
}
