package net.minecraft;

/** Stand-in for Minecraft's BlockTags: the vanilla block tags the mod names. */
public interface class_3481 {
    class_6862<class_2248> field_33715 = class_6862.method_40092(class_7924.field_41254, new class_2960("mineable/pickaxe"));
}
