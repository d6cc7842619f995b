package net.minecraft;

/**
 * Stand-in for Minecraft's World: only its isClient flag.
 */
public abstract class class_1937 {
    public boolean field_9236;
}
