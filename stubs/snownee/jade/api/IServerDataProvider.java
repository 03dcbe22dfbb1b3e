package snownee.jade.api;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

/** Stand-in for Jade's IServerDataProvider: writes on the server the data a tooltip reads. */
public interface IServerDataProvider<T> {
    void appendServerData(class_2487 data, T accessor);

    class_2960 getUid();
}
