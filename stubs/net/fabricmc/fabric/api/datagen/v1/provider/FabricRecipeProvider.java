package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.function.Consumer;

import com.google.gson.JsonArray;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ConditionJsonProvider;
import net.minecraft.*;

/** Stand-in for Fabric API's FabricRecipeProvider and Minecraft's RecipeProvider: writes data/namespace/recipes/path.json. */
public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricRecipeProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void method_10419(Consumer<class_2444> exporter);

    public Consumer<class_2444> withConditions(Consumer<class_2444> exporter, ConditionJsonProvider... conditions) {
        return recipe -> {
            JsonArray array = new JsonArray();
            for (ConditionJsonProvider condition : conditions) {
                array.add(condition.toJson());
            }
            recipe.json().add("fabric:load_conditions", array);
            exporter.accept(recipe);
        };
    }

    /** An unlock criterion, here only what it asks for: no advancements are written. */
    protected static class_1856 method_10426(class_1935 item) {
        return class_1856.method_8091(item);
    }

    protected static class_1856 method_10420(class_6862<class_1792> tag) {
        return class_1856.method_8106(tag);
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }

    @Override
    public void run() {
        // A second recipe with the same id just overwrites the file here, where the game's recipe
        // provider throws on a duplicate.
        method_10419(recipe -> output.write("recipes", recipe.id(), recipe.json()));
    }
}
