package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Stand-in for Minecraft's CreativeModeTab: the items it lists (the stand-in draws no title or icon). */
public class class_1761 {
    private final class_7914 generator;

    private class_1761(class_7914 generator) {
        this.generator = generator;
    }

    /** The items the tab lists, as the game fills it when the creative screen opens. */
    public List<class_1799> method_47313() {
        List<class_1799> items = new ArrayList<>();
        // The generator runs again on every call and duplicates are kept, unlike Minecraft, which
        // caches the list and throws on a duplicate.
        generator.accept(new class_8128(), items::add);
        return items;
    }

    /** Stand-in for CreativeModeTab.Builder. */
    public static class class_7913 {
        private class_7914 generator = (parameters, output) -> {
        };

        public class_7913 method_47321(class_2561 title) {
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47317(class_7914 generator) {
            this.generator = generator;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(generator);
        }
    }

    /** Stand-in for CreativeModeTab.DisplayItemsGenerator. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 parameters, class_7704 output);
    }

    /** Stand-in for CreativeModeTab.ItemDisplayParameters; the stand-in has no feature flags or permissions to carry. */
    public static final class class_8128 {
    }

    /** Stand-in for CreativeModeTab.Output. */
    @FunctionalInterface
    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) {
            method_45420(new class_1799(item));
        }
    }
}
