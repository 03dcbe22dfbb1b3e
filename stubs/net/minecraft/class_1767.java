package net.minecraft;

/** Stand-in for Minecraft's DyeColor: the sixteen dyes by id, each with its map colour. */
public enum class_1767 {
    field_7952(0xFFFFFF), field_7946(0xD87F33), field_7958(0xB24CD8), field_7951(0x6699D8),
    field_7947(0xE5E533), field_7961(0x7FCC19), field_7954(0xF27FA5), field_7944(0x4C4C4C),
    field_7967(0x999999), field_7955(0x4C7F99), field_7945(0x7F3FB2), field_7966(0x334CB2),
    field_7957(0x664C33), field_7942(0x667F33), field_7964(0x993333), field_7963(0x191919);

    private final class_3620 mapColor;

    class_1767(int rgb) {
        mapColor = new class_3620(rgb);
    }

    public int method_7789() {
        return ordinal();
    }

    public class_3620 method_7794() {
        return mapColor;
    }

    /** The dye with that id; an unknown id gives white. */
    public static class_1767 method_7791(int id) {
        return id >= 0 && id < values().length ? values()[id] : field_7952;
    }
}
