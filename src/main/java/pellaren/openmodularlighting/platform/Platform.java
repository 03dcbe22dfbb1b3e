package pellaren.openmodularlighting.platform;

import java.nio.file.Path;

/**
 * The loader's services, installed once by the loader's entrypoint before {@code OML.init}, the
 * way ClientPlatform holds the client's.
 */
public final class Platform {

    /**
     * Null until install runs; the accessors return them as they are.
     */
    private static LoaderInfo loaderInfo;
    private static Network network;
    private static Menus menus;

    private Platform() {
    }

    /**
     * Must run before OML.init: registering the menu types goes through menus().
     */
    public static void install(LoaderInfo loaderInfo, Network network, Menus menus) {
        Platform.loaderInfo = loaderInfo;
        Platform.network = network;
        Platform.menus = menus;
    }

    public static LoaderInfo loaderInfo() {
        return loaderInfo;
    }

    public static Network network() {
        return network;
    }

    public static Menus menus() {
        return menus;
    }

    /** What the loader knows about the game's installation. */
    @FunctionalInterface
    public interface LoaderInfo {
        /** The folder the mod's config file lives in. */
        Path configDir();
    }
}
