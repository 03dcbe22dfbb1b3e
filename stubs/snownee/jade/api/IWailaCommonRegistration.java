package snownee.jade.api;

import net.minecraft.class_2586;

/** Stand-in for Jade's IWailaCommonRegistration. */
public interface IWailaCommonRegistration {
    void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<? extends class_2586> blockEntityClass);
}
