package pellaren.openmodularlighting.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_265;

/**
 * Shared shapes for the panel-style light blocks, derived by rotating one box
 * about the block centre for every facing.
 */
public final class PanelShapes {

    /**
     * Not instantiable; only the static helpers are meant to be used.
     */
    private PanelShapes() {
    }

    /**
     * Builds a shape for every facing from one {@code {x1,y1,z1, x2,y2,z2}} box,
     * given for the unrotated facing.
     */
    public static Map<class_2350, class_265> of(double... box) {
        // EnumMap keeps one entry per facing in enum order, and every facing gets a shape.
        Map<class_2350, class_265> shapes = new EnumMap<>(class_2350.class);
        for (class_2350 facing : class_2350.values()) {
            shapes.put(facing, rotate(box, facing));
        }
        return shapes;
    }

    /**
     * The given box is turned about the block centre (8,8,8) into the shape for this facing.
     */
    private static class_265 rotate(double[] box, class_2350 facing) {
        int[] rotation = rotation(facing);
        // Only the two opposite corners are turned. For an axis-aligned box turned in 90 degree
        // steps, they are enough to rebuild the box.
        double[] a = turn(new double[]{box[0], box[1], box[2]}, rotation);
        double[] b = turn(new double[]{box[3], box[4], box[5]}, rotation);
        // A turn can swap which corner is smaller on an axis, so min and max put the corners back
        // in order. Example: {0,0,0,16,2,16} at pitch 180 has y 0..2 mapped to 16..14, which
        // becomes 14..16.
        return class_2248.method_9541(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.min(a[2], b[2]),
                Math.max(a[0], b[0]), Math.max(a[1], b[1]), Math.max(a[2], b[2]));
    }

    /**
     * The {@code {pitch, yaw}} rotation, in 90 degree steps about the block
     * centre, that carries the baseline box onto the given facing.
     */
    static int[] rotation(class_2350 facing) {
        // The switch must cover all six facings. Both angles must be multiples of 90, because turn
        // divides them by 90 and drops any remainder.
        return switch (facing) {
            case field_11036 -> new int[]{0, 0};
            case field_11033 -> new int[]{180, 0};
            case field_11043 -> new int[]{90, 0};
            case field_11035 -> new int[]{90, 180};
            case field_11039 -> new int[]{90, 270};
            case field_11034 -> new int[]{90, 90};
        };
    }

    /**
     * Coordinates are in sixteenths of a block, so subtracting 8 moves the origin to the block
     * centre.
     */
    private static double[] turn(double[] point, int[] rotation) {
        double x = point[0] - 8;
        double y = point[1] - 8;
        double z = point[2] - 8;
        // Each pitch step maps (y,z) to (z,-y). Two steps give (-y,-z).
        for (int i = 0; i < rotation[0] / 90; i++) {
            double newY = z;
            z = -y;
            y = newY;
        }
        // Yaw is applied after pitch. Each step maps (x,z) to (-z,x), and the order of the two
        // loops changes the result.
        for (int i = 0; i < rotation[1] / 90; i++) {
            double newX = -z;
            z = x;
            x = newX;
        }
        return new double[]{x + 8, y + 8, z + 8};
    }
}
