package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Font: each character 6 pixels wide, lines 9 high. */
public class class_327 {
    public final int field_2720 = 9;

    public int method_1727(String text) { return 6 * text.length(); }
    public int method_27525(class_5348 text) { return method_1727(text.getString()); }

    /** One line: the stand-in does not wrap text. */
    public List<String> method_1728(class_5348 text, int maxWidth) { return List.of(text.getString()); }
}
