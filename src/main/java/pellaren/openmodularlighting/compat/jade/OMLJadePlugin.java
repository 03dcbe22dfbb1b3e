/*
 * Registers one shared provider twice with Jade: as a data provider for floodlight block entities
 * on the common side, and as a tooltip component for floodlight blocks on the client side.
 */
package pellaren.openmodularlighting.compat.jade;

import pellaren.openmodularlighting.block.FloodlightBlock;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;

/** The Jade plugin (the "jade" entrypoint): the floodlight tooltip on every light source. */
public class OMLJadePlugin implements IWailaPlugin {

    @Override
    public void register(IWailaCommonRegistration registration) {
        // Keyed to the base entity class, so each light kind is covered without its own entry.
        registration.registerBlockDataProvider(FloodlightJadeProvider.INSTANCE, FloodlightBlockEntity.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(FloodlightJadeProvider.INSTANCE, FloodlightBlock.class);
    }
}
