package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Fabric API's ItemVariant: an item with its tag, without a count. */
public record ItemVariant(class_1792 getItem, @Nullable class_2487 getNbt) {
    public static ItemVariant of(class_1799 stack) {
        return new ItemVariant(stack.method_7909(), stack.method_7969() == null ? null : stack.method_7969().method_10553());
    }

    public class_1799 toStack(int count) {
        class_1799 stack = new class_1799(getItem, count);
        stack.method_7980(getNbt == null ? null : getNbt.method_10553());
        return stack;
    }
}
