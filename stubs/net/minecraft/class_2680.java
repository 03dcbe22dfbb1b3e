package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's BlockState: a block with one value per declared property. */
public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    /**
     * Only block class_2246.field_10124 passes here; the game reads an air flag from each block's
     * properties, which several blocks set.
     */
    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
        }
        // A value outside the property's possible values is not rejected here and yields a new
        // state; the game throws IllegalArgumentException.
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.method_9595().state(changed);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    Map<class_2769<?>, Comparable<?>> values() {
        return values;
    }

    /** Whether it hides what is behind it: a block that occludes. */
    public boolean method_26216(class_1922 level, class_2338 pos) {
        return block.properties.canOcclude;
    }

    /** How much light the block stops, 0 to the level's maximum. */
    public int method_26193(class_1922 level, class_2338 pos) {
        return block.method_9505(this, level, pos);
    }

    public class_2464 method_26217() {
        return block.method_9604(this);
    }

    public boolean method_26229() {
        return block.properties.randomTicks;
    }

    public void method_26199(class_3218 level, class_2338 pos, class_5819 random) {
        block.method_9514(this, level, pos, random);
    }

    public class_1269 method_26174(class_1937 level, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.method_9534(this, level, hit.method_17777(), player, hand, hit);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(String.valueOf(class_7923.field_41175.method_10221(block)));
        values.keySet().forEach(p -> out.append(out.indexOf("[") < 0 ? "[" : ",").append(p).append('=').append(name(p)));
        return values.isEmpty() ? out.toString() : out.append(']').toString();
    }

    private <T extends Comparable<T>> String name(class_2769<T> property) {
        return property.method_11901(method_11654(property));
    }
}
