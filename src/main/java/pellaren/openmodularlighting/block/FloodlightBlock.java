/*
 * Every light source block builds on this. It keeps FACING and LIT, takes its facing from the
 * clicked face, and ticks its entity on the server only. A right-click sets the mode, inversion or
 * colour, or opens a menu, and removal drops the inventory and clears the lights. Subclasses
 * supply the entity and blockEntityType, which gates the ticker and keys the settings saved on the
 * dropped item.
 */
package pellaren.openmodularlighting.block;

import java.util.List;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8567;

import pellaren.openmodularlighting.blockentity.BeamFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.CarbonFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.GrowLightBlockEntity;
import pellaren.openmodularlighting.compat.CommonTags;
import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.menu.CarbonFloodlightMenu;
import pellaren.openmodularlighting.menu.ElectricFloodlightMenu;
import pellaren.openmodularlighting.platform.Platform;

import org.jetbrains.annotations.Nullable;

/**
 * A light source block: it faces one of six directions, is {@link #LIT} while its light is on, and
 * its block entity ({@link #blockEntityType()}) does the work.
 */
public abstract class FloodlightBlock extends class_2248 implements class_2343 {

    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2753 FACING = class_2741.field_10927;

    protected FloodlightBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is unlit, and placement changes only the facing, so a new light always
        // starts unlit.
        method_9590(method_9564().method_11657(LIT, false).method_11657(FACING, class_2350.field_11043));
    }

    /** A metal block that lets light past its open frame. */
    public static class_4970.class_2251 createProperties() {
        return class_4970.class_2251.method_9637()
                .method_9632(1.5F)
                .method_9626(class_2498.field_11533)
                .method_22488();
    }

    /**
     * Must return the type the subclass's entity is registered under; method_31645 ticks only that
     * type and method_9560 saves item data under it.
     */
    protected abstract class_2591<? extends FloodlightBlockEntity> blockEntityType();

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT, FACING);
    }

    /** Faces away from the face it was placed against. */
    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8038());
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
        // Clients get no ticker, nor does any other entity type, so the cast below only meets this
        // block's own entity.
        if (level.method_8608() || type != blockEntityType()) {
            return null;
        }
        return (tickLevel, pos, tickState, entity) -> FloodlightBlockEntity.serverTick(tickLevel, pos, tickState,
                (FloodlightBlockEntity) entity);
    }

    /**
     * A wrench cycles the light's mode, or toggles inverted while sneaking; a dye colours the
     * light; anything else opens its menu.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
                                  class_1268 hand, class_3965 hit) {
        // With no floodlight entity here the click passes on, on both sides.
        if (!(level.method_8321(pos) instanceof FloodlightBlockEntity light)) {
            return class_1269.field_5811;
        }
        // The client changes nothing; every change and the menu happen on the server, which the
        // player cast below relies on.
        if (level.method_8608()) {
            return class_1269.field_5812;
        }
        class_1799 stack = player.method_5998(hand);
        if (stack.method_31573(CommonTags.WRENCHES)) {
            // Sneaking toggles inversion on any light; otherwise only beam and grow lights cycle a
            // mode, and others still count the click as used.
            if (player.method_5715()) {
                light.toggleInverted();
            } else if (light instanceof BeamFloodlightBlockEntity beam) {
                beam.cycleMode();
            } else if (light instanceof GrowLightBlockEntity grow) {
                grow.cycleMode();
            }
        } else if (stack.method_7909() instanceof class_1769 dye) {
            // Any dye replaces the colour with the value the dye's colour gives.
            light.setColor(dye.method_7802().method_7789());
        } else {
            // Any other item, or an empty hand, opens a menu titled with the block's name: carbon
            // lights get the carbon menu, all others the electric one.
            Platform.menus().openBlockMenu((class_3222) player, method_9518(), pos, (id, inventory, menuPlayer) ->
                    light instanceof CarbonFloodlightBlockEntity carbon
                            ? new CarbonFloodlightMenu(id, inventory, carbon)
                            : new ElectricFloodlightMenu(id, inventory, light));
        }
        return class_1269.field_21466;
    }

    /** Removed or replaced by another block: the light drops its inventory and takes its beam with it. */
    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean moved) {
        // Skipped when the new state is this same block, as when only LIT changes, so switching on
        // keeps the inventory and beam.
        if (!newState.method_27852(this) && level.method_8321(pos) instanceof FloodlightBlockEntity light) {
            class_1264.method_5451(level, pos, light.getInventory());
            // Both run before the super call, while the entity is still at this position.
            light.removeLights(level);
        }
        super.method_9536(state, level, pos, newState, moved);
    }

    /** The dropped block keeps the light's settings, so placing it again restores them. */
    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
        List<class_1799> drops = super.method_9560(state, params);
        // Only a light reporting custom settings gets data; an untouched light drops a plain item.
        if (params.method_51876(class_181.field_1228) instanceof FloodlightBlockEntity light && light.hasCustomSettings()) {
            for (class_1799 drop : drops) {
                // Only drops that are this block's own item take the data; other drops stay as
                // they are.
                if (drop.method_31574(method_8389())) {
                    VersionCompat.setBlockEntityData(drop, blockEntityType(), light.saveItemData());
                }
            }
        }
        return drops;
    }
}
