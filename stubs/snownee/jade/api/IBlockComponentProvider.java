package snownee.jade.api;

import snownee.jade.api.config.IPluginConfig;

/** Stand-in for Jade's IBlockComponentProvider: adds lines to a block's tooltip on the client. */
public interface IBlockComponentProvider {
    void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);
}
