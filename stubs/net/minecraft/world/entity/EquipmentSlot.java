// Stand-in for Minecraft's EquipmentSlot (not Minecraft's code).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND
}
