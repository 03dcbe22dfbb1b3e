package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft's MutableComponent: a literal text or a translation key with arguments,
 * followed by appended parts. Keys are read through the current {@link class_2477 language}.
 */
public class class_5250 implements class_2561 {
    @Nullable
    private final String text;
    @Nullable
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(@Nullable String text, @Nullable String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27693(String appended) {
        return method_10852(class_2561.method_43470(appended));
    }

    public class_5250 method_10852(class_2561 appended) {
        siblings.add(appended);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (text != null) {
            out.append(text);
        } else {
            Object[] shown = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                shown[i] = args[i] instanceof class_2561 c ? c.getString() : args[i];
            }
            // String.format throws on a malformed pattern; Minecraft parses only %s, %n$s and %%
            // itself and shows the pattern as plain text instead.
            out.append(String.format(class_2477.method_10517().method_4679(key), shown));
        }
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
