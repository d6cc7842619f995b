package net.minecraft;

/**
 * Stand-in for Minecraft's ChatMessageC2SPacket: the chat line a player typed.
 */
public record class_2797(String comp_945) {
}
