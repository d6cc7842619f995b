package net.minecraft;

/**
 * Stand-in for Minecraft's ComponentType: a key for one kind of stack component, by identity.
 */
public class class_9331<T> {
}
