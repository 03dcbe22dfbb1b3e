package pellaren.openmodularlighting.block;

import java.util.Map;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/** A flat light fixed to the face it was placed against, shaped by {@link PanelShapes}. */
public abstract class PanelLightBlock extends FloodlightBlock {

    /**
     * One outline per facing, shared by every block built with the same map.
     */
    private final Map<class_2350, class_265> shapes;

    /** {@code shapes}: the outline for each facing, from {@link PanelShapes#of}. */
    protected PanelLightBlock(class_4970.class_2251 properties, Map<class_2350, class_265> shapes) {
        super(properties);
        this.shapes = shapes;
    }

    /** A floodlight's properties, but a panel breaks more easily. */
    public static class_4970.class_2251 createPanelProperties() {
        // The same setter as in createProperties, so 0.5 replaces that 1.5; everything else is
        // unchanged.
        return createProperties().method_9632(0.5F);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // A facing missing from the map gives a null outline, so PanelShapes.of must cover all
        // six.
        return shapes.get(state.method_11654(FACING));
    }
}
