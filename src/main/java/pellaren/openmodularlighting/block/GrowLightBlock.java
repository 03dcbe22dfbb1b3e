/*
 * Ties the grow light to its block entity and a full-face panel outline; PanelLightBlock picks the
 * outline for the facing, and FloodlightBlock supplies ticking, menus, drops and the wrench
 * handling.
 */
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
import pellaren.openmodularlighting.blockentity.GrowLightBlockEntity;
import pellaren.openmodularlighting.registry.ModBlockEntities;

/** The grow light: a panel that grows the crop in front of it. */
public class GrowLightBlock extends PanelLightBlock {

    /** The whole face, 3 pixels thick. */
    private static final Map<class_2350, class_265> SHAPES = PanelShapes.of(0, 0, 0, 16, 3, 16);

    public GrowLightBlock(class_4970.class_2251 properties) {
        super(properties, SHAPES);
    }

    /**
     * Its entity is a GrowLightBlockEntity, the one kind besides beam lights whose mode a wrench
     * cycles.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GrowLightBlockEntity(pos, state);
    }

    @Override
    protected class_2591<? extends FloodlightBlockEntity> blockEntityType() {
        return ModBlockEntities.GROW_LIGHT;
    }
}
