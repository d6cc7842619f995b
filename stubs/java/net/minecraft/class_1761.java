package net.minecraft;

/**
 * Stand-in for Minecraft's ItemGroup, a creative tab: only its type is used, in the keys of ItemGroups.
 */
public class class_1761 {
}
