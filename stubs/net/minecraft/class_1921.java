package net.minecraft;

/** Stand-in for Minecraft's RenderType. */
public enum class_1921 {
    SOLID, CUTOUT, TRANSLUCENT, LINES;

    public static class_1921 method_23581() { return CUTOUT; }
    public static class_1921 method_23583() { return TRANSLUCENT; }
    public static class_1921 method_23594() { return LINES; }
}
