package net.minecraft;

/**
 * Stand-in for Minecraft's ServerPlayNetworkHandler: a player's chat line goes out as chat, printed
 * as "&lt;name&gt; message".
 */
public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    public void onChatMessage(class_2797 packet) {
        System.out.println("<" + field_14140.name + "> " + packet.comp_945());
    }
}
