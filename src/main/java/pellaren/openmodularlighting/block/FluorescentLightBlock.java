package pellaren.openmodularlighting.block;

import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FluorescentLightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/** A fluorescent panel: a small strip, or a square covering most of the face. */
public class FluorescentLightBlock extends PanelLightBlock {

    /** A 4 pixel wide strip, 2 pixels thick, along the face. */
    private static final Map<class_2350, class_265> SMALL = PanelShapes.of(6, 0, 1, 10, 2, 15);
    /** A 14 by 14 pixel square, 2 pixels thick. */
    private static final Map<class_2350, class_265> SQUARE = PanelShapes.of(1, 0, 1, 15, 2, 15);

    public FluorescentLightBlock(class_4970.class_2251 properties, boolean small) {
        // small chooses the strip outline. Both sizes share one entity and one entity type.
        super(properties, small ? SMALL : SQUARE);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new FluorescentLightBlockEntity(pos, state);
    }

    @Override
    protected class_2591<? extends FloodlightBlockEntity> blockEntityType() {
        // Must be the type of the entity made above, since FloodlightBlock only ticks an entity of
        // this type.
        return ModBlockEntities.FLUORESCENT_LIGHT;
    }
}
