package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Stand-in for Minecraft's LivingEntity: health that damage takes away. */
public abstract class class_1309 extends class_1297 {
    private float health = 20;
    @Nullable
    private class_1282 lastDamageSource;

    protected class_1309(class_1937 level, double width, double height) {
        super(level, width, height);
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) {
            return false;
        }
        // Unlike Minecraft's LivingEntity, no armour or invulnerability time applies here, so the
        // full amount comes off health.
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public float method_6032() {
        return health;
    }

    @Nullable
    public class_1282 method_6081() {
        return lastDamageSource;
    }
}
