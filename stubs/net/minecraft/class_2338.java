package net.minecraft;

/** Stand-in for Minecraft's BlockPos: an immutable block coordinate. */
public class class_2338 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    // Packed as in Minecraft: 26 bits x, 26 bits z, 12 bits y.
    private static final int XZ_BITS = 26;
    private static final int Y_BITS = 12;

    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** The neighbour on that side. */
    public class_2338 method_10093(class_2350 side) {
        return method_10079(side, 1);
    }

    public class_2338 method_10079(class_2350 side, int distance) {
        return new class_2338(x + side.method_10148() * distance, y + side.method_10164() * distance,
                z + side.method_10165() * distance);
    }

    public long method_10063() {
        long mask = (1L << XZ_BITS) - 1;
        return (x & mask) << (XZ_BITS + Y_BITS) | (z & mask) << Y_BITS | (y & ((1L << Y_BITS) - 1));
    }

    public static class_2338 method_10092(long packed) {
        int x = (int) (packed >> (XZ_BITS + Y_BITS));
        int z = (int) (packed << (64 - XZ_BITS - Y_BITS) >> (64 - XZ_BITS));
        int y = (int) (packed << (64 - Y_BITS) >> (64 - Y_BITS));
        return new class_2338(x, y, z);
    }

    /** Whether the block's centre lies within distance of the point. */
    public boolean method_19769(class_243 point, double distance) {
        double dx = x + 0.5 - point.field_1352, dy = y + 0.5 - point.field_1351, dz = z + 0.5 - point.field_1350;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints (x, y, z), unlike Minecraft, whose BlockPos prints as BlockPos{x=…, y=…, z=…}.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
