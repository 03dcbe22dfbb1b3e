package net.minecraft;

/** Stand-in for Minecraft's BootstapContext: registers the entries of one data-driven registry. */
public interface class_7891<T> {
    class_6880<T> method_46838(class_5321<T> key, T value);
}
