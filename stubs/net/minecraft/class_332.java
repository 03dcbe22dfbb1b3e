package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's GuiGraphics: records each draw as text. */
public class class_332 {
    private final List<String> drawn = new ArrayList<>();

    public List<String> drawn() { return drawn; }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
    }

    /**
     * Returns nothing here; the game's drawString returns the x where the text ends.
     */
    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.getString(), x, y, color, shadow);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format("text \"%s\" at %d,%d colour %06X", text, x, y, color));
    }

    public void method_51447(class_327 font, List<String> lines, int x, int y) {
        drawn.add("tooltip " + lines + " at " + x + "," + y);
    }
}
