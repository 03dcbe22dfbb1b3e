package pellaren.openmodularlighting.registry;

import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

import pellaren.openmodularlighting.OML;
import pellaren.openmodularlighting.compat.MenuCompat;
import pellaren.openmodularlighting.menu.CarbonFloodlightMenu;
import pellaren.openmodularlighting.menu.ElectricFloodlightMenu;
import pellaren.openmodularlighting.platform.Platform;

/** The menu types; the carbon floodlight has its own, every electric light shares the other. */
public final class ModMenus {

    /**
     * Registered when the class loads, which needs Platform installed first, or menus() is null.
     */
    public static final class_3917<CarbonFloodlightMenu> CARBON_FLOODLIGHT = register("carbon_floodlight",
            CarbonFloodlightMenu::new);

    public static final class_3917<ElectricFloodlightMenu> ELECTRIC_FLOODLIGHT = register("electric_floodlight",
            ElectricFloodlightMenu::new);

    private ModMenus() {
    }

    private static <T extends class_1703> class_3917<T> register(String name, MenuCompat.ClientFactory<T> factory) {
        // Registers under the mod's id a type built by the loader, whose client side gets the
        // block position.
        return class_2378.method_10230(class_7923.field_41187, OML.id(name), Platform.menus().createBlockMenuType(factory));
    }

    /** Empty on purpose: calling it loads the class, which registers the types, after the platform is installed. */
    public static void init() {
    }
}
