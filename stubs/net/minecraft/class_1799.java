package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's ItemStack: an item, a count and an optional tag. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    @Nullable
    private final class_1792 item;
    private int count;
    @Nullable
    private class_2487 tag;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(@Nullable class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.isInTag(tag, method_7909());
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10553();
        return copy;
    }

    /** A copy with another count. */
    public class_1799 method_46651(int count) {
        class_1799 copy = method_7972();
        if (!copy.method_7960()) {
            copy.count = count;
        }
        return copy;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && java.util.Objects.equals(a.tag, b.tag);
    }

    public boolean method_7985() {
        return tag != null;
    }

    @Nullable
    public class_2487 method_7969() {
        return tag;
    }

    public void method_7980(@Nullable class_2487 tag) {
        this.tag = tag;
    }

    @Nullable
    public class_2487 method_7941(String key) {
        return tag != null && tag.method_10573(key, 10) ? tag.method_10562(key) : null;
    }

    public void method_7959(String key, class_2520 value) {
        if (tag == null) {
            tag = new class_2487();
        }
        tag.method_10566(key, value);
    }

    public void method_7983(String key) {
        if (tag != null) {
            tag.method_10551(key);
            if (tag.method_33133()) {
                tag = null;
            }
        }
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(method_7909())));
        out.method_10567("Count", (byte) count);
        if (tag != null) {
            out.method_10566("tag", tag.method_10553());
        }
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(in.method_10558("id")));
        if (item == null) {
            return field_8037;
        }
        class_1799 stack = new class_1799(item, in.method_10571("Count"));
        if (in.method_10573("tag", 10)) {
            stack.tag = in.method_10562("tag").method_10553();
        }
        return stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
