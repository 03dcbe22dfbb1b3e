package net.minecraft;

import java.util.function.Consumer;

import com.google.gson.Gson;

/**
 * Stand-in for Minecraft's RecipeBuilder (an interface there): the builders' fields are the
 * recipe's JSON, saved by default under the result's id.
 */
public abstract class class_5797 {
    private final String type;
    protected final transient class_1792 item;

    protected class_5797(String type, class_1935 result) {
        this.type = "minecraft:" + type;
        this.item = result.method_8389();
    }

    public void method_10431(Consumer<class_2444> exporter) {
        method_17972(exporter, class_7923.field_41178.method_10221(item));
    }

    public void method_17972(Consumer<class_2444> exporter, class_2960 id) {
        exporter.accept(new class_2444(id, new Gson().toJsonTree(this).getAsJsonObject()));
    }
}
