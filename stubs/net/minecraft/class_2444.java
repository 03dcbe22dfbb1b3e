package net.minecraft;

import com.google.gson.JsonObject;

/** Stand-in for Minecraft's FinishedRecipe: a recipe's id and JSON. */
public record class_2444(class_2960 id, JsonObject json) {
}
