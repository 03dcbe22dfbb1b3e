package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import net.minecraft.class_2960;

/** Stand-in for Fabric API's FabricDataOutput: the folder the providers write into. */
public record FabricDataOutput(Path folder) {

    public void write(String kind, class_2960 id, JsonElement json) {
        Path file = folder.resolve("data/" + id.method_12836() + "/" + kind + "/" + id.method_12832() + ".json");
        try {
            Files.createDirectories(file.getParent());
            // Always rewrites the file, while the game's data writer keeps a hash cache and skips
            // files that did not change.
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
