// Stand-in for Minecraft's SoundEvent (not Minecraft's code): sounds do nothing.
package net.minecraft.sounds;

public final class SoundEvent {
}
