package pellaren.openmodularlighting.compat;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;

/** The two halves of a block menu: the client's, built from the block's position, and the server's. */
public final class MenuCompat {

    private MenuCompat() {
    }

    @FunctionalInterface
    public interface ClientFactory<T extends class_1703> {
        /**
         * Runs on the client, which gets only the block's position to build its half of the menu.
         */
        T create(int containerId, class_1661 inventory, class_2338 pos);
    }

    @FunctionalInterface
    public interface ServerFactory {
        /**
         * Runs on the server, for the player opening the menu.
         */
        class_1703 create(int containerId, class_1661 inventory, class_1657 player);
    }
}
