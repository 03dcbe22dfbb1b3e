package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's LocalPlayer. */
public class class_746 extends class_1657 {
    public final class_634 field_3944;

    public class_746(class_638 level, GameProfile profile, class_634 connection) {
        super(level, profile);
        field_3944 = connection;
    }
}
