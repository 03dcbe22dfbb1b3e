package pellaren.openmodularlighting.platform;

import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

import pellaren.openmodularlighting.compat.MenuCompat;

/** The loader's menus that belong to a block, whose position the client is told. */
public interface Menus {

    /** A menu type whose client side is built from the block's position. */
    <T extends class_1703> class_3917<T> createBlockMenuType(MenuCompat.ClientFactory<T> factory);

    /** Opens the block's menu for the player, and on the player's client. */
    void openBlockMenu(class_3222 player, class_2561 title, class_2338 pos, MenuCompat.ServerFactory factory);
}
