package net.minecraft;

import java.util.Locale;

/** Stand-in for Minecraft's LevelRenderer. */
public final class class_761 {
    /** Records the box, moved by the pose, and its colour. */
    public static void method_22980(class_4587 pose, class_4588 lines, double x1, double y1, double z1, double x2,
                                    double y2, double z2, float red, float green, float blue, float alpha) {
        double[] t = pose.translation();
        lines.drawn().add(String.format(Locale.ROOT, "box %.3f %.3f %.3f to %.3f %.3f %.3f colour %.2f %.2f %.2f %.2f",
                x1 + t[0], y1 + t[1], z1 + t[2], x2 + t[0], y2 + t[1], z2 + t[2], red, green, blue, alpha));
    }
}
