package net.minecraft;

/** Stand-in for Minecraft's FormattedText: text that can be read as a plain string. */
public interface class_5348 {
    String getString();
}
