package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's PoseStack: here a stack of translations. */
public class class_4587 {
    private final Deque<double[]> poses = new ArrayDeque<>(List.of(new double[3]));

    public void method_22903() { poses.push(poses.peek().clone()); }

    public void method_22904(double x, double y, double z) {
        double[] pose = translation();
        pose[0] += x;
        pose[1] += y;
        pose[2] += z;
    }

    public void method_22909() { poses.pop(); }
    double[] translation() { return poses.peek(); }
}
