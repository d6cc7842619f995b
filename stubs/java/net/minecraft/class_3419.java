package net.minecraft;

/**
 * Stand-in for Minecraft's SoundCategory: the players' category.
 */
public enum class_3419 {
    field_15248
}
