package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import com.google.gson.Gson;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

/** Stand-in for Fabric API's FabricTagProvider (a class there), with its block tags only. */
public interface FabricTagProvider {

    /** Stand-in for FabricTagProvider.BlockTagProvider: writes data/namespace/tags/blocks/path.json. */
    abstract class BlockTagProvider implements class_2405 {
        private final FabricDataOutput output;
        private final CompletableFuture<class_7225.class_7874> registries;
        private final Map<class_2960, List<String>> tags = new LinkedHashMap<>();

        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            this.output = output;
            this.registries = registries;
        }

        protected abstract void method_10514(class_7225.class_7874 registries);

        protected FabricTagBuilder getOrCreateTagBuilder(class_6862<class_2248> tag) {
            List<String> values = tags.computeIfAbsent(tag.id(), id -> new ArrayList<>());
            return block -> values.add(class_7923.field_41175.method_10221(block).toString());
        }

        @Override
        public String method_10321() {
            return "Block tags";
        }

        @Override
        public void run() {
            method_10514(registries.join());
            tags.forEach((id, values) -> output.write("tags/blocks", id, new Gson().toJsonTree(new TreeMap<>(Map.of("replace", false, "values", values)))));
        }
    }

    /** Stand-in for FabricTagProvider.FabricTagBuilder. */
    interface FabricTagBuilder {
        /**
         * Returns nothing and takes only blocks, so calls cannot be chained as they can with
         * Fabric API's builder.
         */
        void add(class_2248 block);
    }
}
