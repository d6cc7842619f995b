package net.minecraft;

/**
 * Stand-in for Minecraft's Biome: only its type is used, in biome keys and entries.
 */
public class class_1959 {
}
