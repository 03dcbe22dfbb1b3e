/*
 * Runs at Fabric start-up. It installs the loader's services before OML.init, the order Platform
 * requires. Then it registers the block-enabled condition and exposes every light type's energy
 * and items through Fabric's lookup APIs. It also hands each joining player to the config code.
 */
package pellaren.openmodularlighting.platform.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2591;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.platform.Platform;
import pellaren.openmodularlighting.registry.ModBlockEntities;

import team.reborn.energy.api.EnergyStorage;

/** Fabric's main entrypoint: installs Fabric's services, starts the mod and hands its lights to the transfer APIs. */
public final class OMLFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        Platform.install(() -> FabricLoader.getInstance().getConfigDir(), new FabricNetwork(), new FabricMenus());
        OML.init();
        FabricBlockEnabledCondition.register();
        for (class_2591<? extends FloodlightBlockEntity> type : ModBlockEntities.lights()) {
            registerStorages(type);
        }
        // OMLConfig decides per joining player whether the server's config is sent; ConfigTest
        // covers the cases.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> OMLConfig.onPlayerJoin(handler.field_14140));
    }

    /**
     * The type parameter lets the lookup lambdas receive the block entity as T, so the light's own
     * access methods can be called without a cast.
     */
    private static <T extends FloodlightBlockEntity> void registerStorages(class_2591<T> type) {
        EnergyStorage.SIDED.registerForBlockEntity((light, side) -> {
            EnergyAccess access = light.getEnergyAccess(side);
            // A side the light gives no energy access for returns null, so no energy storage is
            // exposed there.
            return access == null ? null : FabricEnergyStorages.of(access);
        }, type);
        // Items are offered insertion-only through FabricItemStorages, which undoes them if the
        // transaction aborts.
        ItemStorage.SIDED.registerForBlockEntity((light, side) -> FabricItemStorages.of(light.getItemAccess(side)), type);
    }
}
