package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's CompoundTag: named values; a missing or mistyped key reads as zero or empty. */
public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public int method_10550(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public long method_10537(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0;
    }

    public void method_10567(String key, byte value) {
        values.put(key, value);
    }

    public byte method_10571(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void method_10539(String key, int[] value) {
        values.put(key, value.clone());
    }

    public int[] method_10561(String key) {
        return values.get(key) instanceof int[] a ? a.clone() : new int[0];
    }

    public void method_10564(String key, long[] value) {
        values.put(key, value.clone());
    }

    public long[] method_10565(String key) {
        return values.get(key) instanceof long[] a ? a.clone() : new long[0];
    }

    public void method_10566(String key, class_2520 tag) {
        values.put(key, tag);
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 tag ? tag : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        // Ignores type and returns whatever list the key holds; Minecraft gives an empty list when
        // the elements are of another type.
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** Whether the key holds a value of that NBT type id; only compounds (10) are asked for. */
    public boolean method_10573(String key, int type) {
        // Any other type id gives false, unlike Minecraft, which checks every type id and takes 99
        // as any number.
        return type == 10 && values.get(key) instanceof class_2487;
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    /** Copies every value of other into this tag, merging nested compounds. */
    public class_2487 method_10543(class_2487 other) {
        other.values.forEach((key, value) -> {
            if (value instanceof class_2487 tag && values.get(key) instanceof class_2487 mine) {
                mine.method_10543(tag);
            } else {
                values.put(key, copy(value));
            }
        });
        return this;
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, copy(value)));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    private static Object copy(Object value) {
        if (value instanceof class_2520 tag) {
            return tag.method_10707();
        }
        return value instanceof int[] a ? a.clone() : value instanceof long[] a ? a.clone() : value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && values.keySet().equals(other.values.keySet())
                && values.keySet().stream().allMatch(key -> java.util.Objects.deepEquals(values.get(key), other.values.get(key)));
    }

    @Override
    public int hashCode() {
        // Hashes keys only, so compounds with equal keys and different values collide; Minecraft
        // hashes keys and values.
        return values.keySet().hashCode();
    }

    @Override
    public String toString() {
        // Prints a Java map, with arrays as identity strings, not Minecraft's SNBT text.
        return values.toString();
    }
}
