package net.minecraft;

/** Stand-in for Minecraft's SimpleCookingRecipeBuilder: a furnace recipe. */
public class class_2454 extends class_5797 {
    private final class_1856 ingredient;
    private final String result = item.toString();
    private final float experience;
    private final int cookingtime;

    private class_2454(class_1856 ingredient, class_1935 result, float experience, int cookingTime) {
        super("smelting", result);
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingtime = cookingTime;
    }

    public static class_2454 method_17802(class_1856 ingredient, class_7800 category, class_1935 result,
                                          float experience, int cookingTime) {
        return new class_2454(ingredient, result, experience, cookingTime);
    }

    /**
     * Records no criterion, unlike Minecraft's unlockedBy, which keeps it for the recipe's
     * advancement.
     */
    public class_2454 method_10469(String name, class_1856 criterion) {
        return this;
    }
}
