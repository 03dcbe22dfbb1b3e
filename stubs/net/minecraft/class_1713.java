package net.minecraft;

/** Stand-in for Minecraft's ClickType: how a menu slot was clicked; only the plain click. */
public enum class_1713 {
    field_7790
}
