/*
 * Provides the Jade tooltip for floodlights in two halves. On the server, appendServerData writes
 * the floodlight's state into the tag through FloodlightTooltip.write. On the client,
 * appendTooltip adds each line that FloodlightTooltip.lines builds from the received server data.
 * The single enum constant serves as the provider for both halves.
 */
package pellaren.openmodularlighting.compat.jade;

import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/** Jade tooltip for floodlights, filled from data the server writes. */
public enum FloodlightJadeProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {

    INSTANCE;

    public static final class_2960 UID = OML.id("light");

    @Override
    public void appendServerData(class_2487 data, BlockAccessor accessor) {
        // Any other block entity adds nothing to the tag.
        if (accessor.getBlockEntity() instanceof FloodlightBlockEntity light) {
            FloodlightTooltip.write(data, light);
        }
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        for (class_2561 line : FloodlightTooltip.lines(accessor.getServerData())) {
            tooltip.add(line);
        }
    }

    @Override
    public class_2960 getUid() {
        return UID;
    }
}
