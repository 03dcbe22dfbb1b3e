package net.minecraft;

/** Stand-in for Minecraft's ItemTags: the vanilla item tags the mod names. */
public interface class_3489 {
    class_6862<class_1792> field_17487 = class_6862.method_40092(class_7924.field_41197, new class_2960("coals"));
}
