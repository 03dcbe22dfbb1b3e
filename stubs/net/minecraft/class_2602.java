package net.minecraft;

/** Stand-in for Minecraft's ClientGamePacketListener. */
public interface class_2602 {
}
