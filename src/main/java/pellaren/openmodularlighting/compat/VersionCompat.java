package pellaren.openmodularlighting.compat;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1262;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4538;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Isolated Minecraft API shape differences, so version-dependent calls have exactly one home.
 * Item data here is kept as a {@code CompoundTag} on the stack.
 */
public final class VersionCompat {

    private VersionCompat() {
    }

    public static class_2960 id(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /** Saves a stack including its data ({@code ItemStack.save}). */
    public static class_2487 saveStack(class_1799 stack, class_7225.class_7874 registries) {
        // The registries argument is unused on this API shape; it is kept so every version shares
        // one signature.
        return stack.method_7953(new class_2487());
    }

    /** Loads a stack saved with {@link #saveStack} ({@code ItemStack.of}). */
    public static class_1799 loadStack(class_2487 tag, class_7225.class_7874 registries) {
        return class_1799.method_7915(tag);
    }

    /** Saves an item-stack container into a tag ({@code ContainerHelper.saveAllItems}). */
    public static void saveItems(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_1262.method_5426(tag, items);
    }

    /** Loads an item-stack container saved with {@link #saveItems} ({@code ContainerHelper.loadAllItems}). */
    public static void loadItems(class_2487 tag, class_2371<class_1799> items, class_7225.class_7874 registries) {
        class_1262.method_5429(tag, items);
    }

    /** Whether the stack carries any custom data ({@code ItemStack.hasTag}). */
    public static boolean hasCustomData(class_1799 stack) {
        return stack.method_7985();
    }

    /** A copy of the stack's custom data ({@code ItemStack.getTag().copy()}, empty when absent). */
    public static class_2487 getCustomData(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        // The copy means a caller's edits never reach the stack until setCustomData writes them
        // back.
        return tag == null ? new class_2487() : tag.method_10553();
    }

    /** Replaces the stack's custom data with a defensive copy; an empty tag clears all custom data. */
    public static void setCustomData(class_1799 stack, class_2487 data) {
        // Null removes the tag entirely, so an emptied tag never leaves "{}" on the stack, which
        // would stop it stacking with clean items.
        stack.method_7980(data.method_33133() ? null : data.method_10553());
    }

    /** Reads the custom data, lets the caller modify it, and writes it back. */
    public static void updateCustomData(class_1799 stack, Consumer<class_2487> modifier) {
        class_2487 data = getCustomData(stack);
        modifier.accept(data);
        // Read, modify and write run on a copy, so a modifier that throws leaves the stack
        // unchanged.
        setCustomData(stack, data);
    }

    /** Vanilla bonemeal eligibility ({@code BonemealableBlock.isValidBonemealTarget}). */
    public static boolean isValidBonemealTarget(class_2256 block, class_4538 level, class_2338 pos, class_2680 state) {
        // Passed false, so the check is evaluated as the server would.
        return block.method_9651(level, pos, state, false); // BonemealableBlock.isValidBonemealTarget, isClient=false
    }

    /** Stores {@code data} on the stack as block entity item data of {@code type} ({@code BlockItem.setBlockEntityData}). */
    public static void setBlockEntityData(class_1799 stack, class_2591<?> type, class_2487 data) {
        class_1747.method_38073(stack, type, data);
    }

    /** Whether the stack carries block entity data ({@code BlockItem.getBlockEntityData(stack) != null}). */
    public static boolean hasBlockEntityData(class_1799 stack) {
        // True only when block entity data is present; an empty stack yields false.
        return class_1747.method_38072(stack) != null;
    }

    /** The block entity data the stack carries, or null ({@code BlockItem.getBlockEntityData}). */
    @Nullable
    public static class_2487 getBlockEntityData(class_1799 stack) {
        return class_1747.method_38072(stack);
    }

    /** The creative tab builder. */
    public static class_1761.class_7913 creativeTabBuilder() {
        return FabricItemGroup.builder();
    }
}
