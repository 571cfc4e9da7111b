// Stand-in for Minecraft's LivingEntity (not Minecraft's code).
package net.minecraft.world.entity;

public abstract class LivingEntity {
}
