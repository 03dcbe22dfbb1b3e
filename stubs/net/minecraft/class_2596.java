package net.minecraft;

/** Stand-in for Minecraft's Packet: something sent to a listener of type T. */
public interface class_2596<T> {
}
