/*
 * Client-side start and helpers: init hooks the server's config packet to OMLConfig,
 * registerScreens pairs each menu type with its screen through a loader-supplied registrar, and
 * appendTooltip lists the settings a light item carries by loading its saved data into a scratch
 * block entity. Each loader's client entrypoint calls these; no state is kept here.
 */
package pellaren.openmodularlighting.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_3936;
import net.minecraft.class_437;

import pellaren.openmodularlighting.block.FloodlightBlock;
import pellaren.openmodularlighting.blockentity.CarbonFloodlightBlockEntity;
import pellaren.openmodularlighting.blockentity.FloodlightBlockEntity;
import pellaren.openmodularlighting.client.platform.ClientPlatform;
import pellaren.openmodularlighting.client.screen.CarbonFloodlightScreen;
import pellaren.openmodularlighting.client.screen.ElectricFloodlightScreen;
import pellaren.openmodularlighting.compat.VersionCompat;
import pellaren.openmodularlighting.config.OMLConfig;
import pellaren.openmodularlighting.network.OMLPackets;
import pellaren.openmodularlighting.registry.ModMenus;

/** The mod's client start, shared by every loader's client entrypoint. */
@Environment(EnvType.CLIENT)
public final class OMLClient {

    private OMLClient() {
    }

    /** The client start, after ClientPlatform.install: the server's config is applied. */
    public static void init() {
        // ClientPlatform.network reads the services that install stored, so this must run after
        // install or fail on null.
        ClientPlatform.network().registerHandler(OMLPackets.CONFIG_SYNC,
                packet -> OMLConfig.applyServerConfig(packet.json()));
    }

    /** Registers each menu type's screen. */
    public static void registerScreens(ScreenRegistrar registrar) {
        // Each screen must match its menu: the carbon menu gets the carbon screen, and the
        // electric menu every other light opens gets the electric screen.
        registrar.register(ModMenus.CARBON_FLOODLIGHT, CarbonFloodlightScreen::new);
        registrar.register(ModMenus.ELECTRIC_FLOODLIGHT, ElectricFloodlightScreen::new);
    }

    /** A line for each setting a light item keeps. */
    public static void appendTooltip(class_1799 stack, class_1836 flag, List<class_2561> lines) {
        // Adds nothing when the stack holds no entity data or is not a block item of a
        // FloodlightBlock whose fresh entity is a FloodlightBlockEntity.
        class_2487 data = VersionCompat.getBlockEntityData(stack);
        if (data == null || !(stack.method_7909() instanceof class_1747 item
                && item.method_7711() instanceof FloodlightBlock block
                && block.method_10123(class_2338.field_10980, block.method_9564()) instanceof FloodlightBlockEntity light)) {
            return;
        }
        // The light reads its own data, so the lines follow its keys and rules.
        light.method_11014(data);
        class_2680 camo = light.getCamo();
        // Lights without electric power count as zero energy, and lights other than carbon as zero
        // fuel, so those lines are skipped.
        long energy = light.electricPower() == null ? 0 : light.electricPower().store().getAmount();
        int fuel = light instanceof CarbonFloodlightBlockEntity carbon ? carbon.getTicksRemaining() : 0;
        if (light.modeKey() != null) {
            lines.add(class_2561.method_43471("tooltip.openmodularlighting.mode").method_27693(": ")
                    .method_10852(class_2561.method_43471(light.modeKey())));
        }
        add(lines, light.isInverted(), "inverted");
        add(lines, light.getColor() != FloodlightBlockEntity.NO_COLOR, "color");
        add(lines, camo != null, "disguise", camo == null ? null : camo.method_26204().method_9518());
        add(lines, energy > 0, "energy", energy);
        // Fuel is kept in ticks and shown through seconds; with fuel 0 add gets false and writes
        // nothing.
        add(lines, fuel > 0, "fuel", FloodlightBlockEntity.seconds(fuel));
    }

    private static void add(List<class_2561> lines, boolean kept, String setting, Object... args) {
        // The key is the tooltip prefix plus the setting, so energy 500 gives the energy key with
        // 500.
        if (kept) {
            lines.add(class_2561.method_43469("tooltip.openmodularlighting." + setting, args));
        }
    }

    /** Registers a menu type's screen: {@code MenuScreens.register}. */
    @FunctionalInterface
    public interface ScreenRegistrar {
        <M extends class_1703, U extends class_437 & class_3936<M>> void register(class_3917<? extends M> type,
                class_3929.class_3930<M, U> factory);
    }
}
