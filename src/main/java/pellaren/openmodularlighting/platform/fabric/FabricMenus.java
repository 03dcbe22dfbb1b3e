/*
 * Opens block menus through Fabric's extended screen handler API and sends the block position from
 * server to client. openBlockMenu writes the position into the opening buffer. The type built by
 * createBlockMenuType reads a position back from that buffer before calling the client factory.
 * The write and the read must stay matched in order and form, or the client reads the wrong data.
 */
package pellaren.openmodularlighting.platform.fabric;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3917;

import pellaren.openmodularlighting.compat.MenuCompat;
import pellaren.openmodularlighting.platform.Menus;

public final class FabricMenus implements Menus {

    @Override
    public <T extends class_1703> class_3917<T> createBlockMenuType(MenuCompat.ClientFactory<T> factory) {
        return new ExtendedScreenHandlerType<T>(
                (containerId, inventory, buf) -> factory.create(containerId, inventory, buf.method_10811()));
    }

    @Override
    public void openBlockMenu(class_3222 player, class_2561 title, class_2338 pos, MenuCompat.ServerFactory factory) {
        player.method_17355(new ExtendedScreenHandlerFactory() {
            @Override
            public void writeScreenOpeningData(class_3222 opener, class_2540 buf) {
                // Only the position is written, so the client factory gets nothing else from the
                // server beyond its container id and inventory.
                buf.method_10807(pos);
            }

            @Override
            public class_2561 method_5476() {
                return title;
            }

            @Override
            public class_1703 createMenu(int containerId, class_1661 inventory, class_1657 menuPlayer) {
                return factory.create(containerId, inventory, menuPlayer);
            }
        });
    }
}
