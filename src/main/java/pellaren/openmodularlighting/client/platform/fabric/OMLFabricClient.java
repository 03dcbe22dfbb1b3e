/*
 * Fabric client entrypoint: installs the client platform with Fabric networking, runs the shared
 * client setup and screen registration, then registers the Fabric-side hooks for config, block
 * tints, render layers, the camo model wrapper, debug drawing and tooltips.
 */
package pellaren.openmodularlighting.client.platform.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

import pellaren.openmodularlighting.client.OMLClient;
import pellaren.openmodularlighting.client.camo.CamoModels;
import pellaren.openmodularlighting.client.platform.ClientPlatform;
import pellaren.openmodularlighting.client.platform.ClientPlatformServices;
import pellaren.openmodularlighting.client.render.FloodlightTint;
import pellaren.openmodularlighting.client.render.LightBlockDebugRenderer;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.registry.ModBlocks;

@Environment(EnvType.CLIENT)
public final class OMLFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Installed before OMLClient.init runs.
        ClientPlatform.install(new ClientPlatformServices(new FabricClientNetwork()));
        OMLClient.init();
        OMLClient.registerScreens(class_3929::method_17542);

        // Leaving a server switches back to the local config.
        ClientPlayConnectionEvents.DISCONNECT.register(
            (handler, client) -> OMLConfig.useLocalConfig());

        // Tints only the blocks that FloodlightTint lists.
        ColorProviderRegistry.BLOCK.register(FloodlightTint::color, FloodlightTint.tintedBlocks());
        // The UV light is drawn on the cutout layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.UV_LIGHT, class_1921.method_23581());
        // The glass texture has transparent pixels, so it goes on the
        // translucent layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LIGHTPROOF_GLASS, class_1921.method_23583());
        // Camo blocks go on the cutout layer; their disguise is drawn by the
        // model wrapper below.
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(), CamoModels.camoBlocks());
        // Wraps camo models after they bake, so a disguise can be drawn in place of the block's
        // own model.
        FabricCamoModel.register();
        // Runs once entities are drawn, passing the camera position along.
        WorldRenderEvents.AFTER_ENTITIES.register(context ->
            LightBlockDebugRenderer.render(context.world(), context.matrixStack(),
                context.consumers(), context.camera().method_19326()));
        ItemTooltipCallback.EVENT.register(OMLClient::appendTooltip);
    }
}
