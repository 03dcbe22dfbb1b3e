package net.minecraft;

/** Stand-in for Minecraft's LootContextParam: a named parameter of a loot roll. */
public class class_169<T> {
    private final class_2960 name;

    public class_169(class_2960 name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<parameter " + name + ">";
    }
}
