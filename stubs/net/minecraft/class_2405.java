package net.minecraft;

/** Stand-in for Minecraft's DataProvider: makes and writes one kind of a data pack's files. */
public interface class_2405 {
    void run();

    /** A short name for logs. */
    String method_10321();
}
