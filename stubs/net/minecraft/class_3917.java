package net.minecraft;

/** Stand-in for Minecraft's MenuType: what a client builds a menu of when the server opens one. */
public class class_3917<T extends class_1703> {
    protected class_3917() {
    }
}
