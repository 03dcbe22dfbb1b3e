package net.minecraft;

/** Stand-in for Minecraft's ClientLevel. */
public class class_638 extends class_1937 {
    public class_638(class_5455 registries) { super(true, registries); }
}
