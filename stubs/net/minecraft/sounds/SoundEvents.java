// Stand-in for Minecraft's SoundEvents (not Minecraft's code).
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent LAVA_EXTINGUISH = new SoundEvent();
    public static final SoundEvent DECORATED_POT_PLACE = new SoundEvent();
}
