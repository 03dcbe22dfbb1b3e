package snownee.jade.api;

import net.minecraft.class_2248;

/** Stand-in for Jade's IWailaClientRegistration. */
public interface IWailaClientRegistration {
    void registerBlockComponent(IBlockComponentProvider provider, Class<? extends class_2248> blockClass);
}
