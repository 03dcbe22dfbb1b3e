package net.minecraft;

/** Stand-in for Minecraft's ContainerData: numbered int values a menu syncs to the client. */
public interface class_3913 {
    int method_17390(int index);

    void method_17391(int index, int value);

    int method_17389();
}
