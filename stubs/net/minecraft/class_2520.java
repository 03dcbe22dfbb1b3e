package net.minecraft;

/** Stand-in for Minecraft's NBT Tag: what a compound or a list holds besides plain values. */
public interface class_2520 {
    class_2520 method_10707();
}
