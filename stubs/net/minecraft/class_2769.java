package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/** Stand-in for Minecraft's block state Property: a name and its possible values, each with a name. */
public class class_2769<T extends Comparable<T>> {
    /**
     * Properties compare by identity here; the game's compare by name and value class.
     */
    private final String name;
    private final List<T> values;
    private final Function<T, String> valueName;

    protected class_2769(String name, List<T> values, Function<T, String> valueName) {
        this.name = name;
        this.values = values;
        this.valueName = valueName;
    }

    public String method_11899() {
        return name;
    }

    public Collection<T> method_11898() {
        return values;
    }

    public String method_11901(T value) {
        return valueName.apply(value);
    }

    public Optional<T> method_11900(String value) {
        return values.stream().filter(v -> method_11901(v).equals(value)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
