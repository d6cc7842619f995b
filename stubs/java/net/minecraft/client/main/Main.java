package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2797;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7706;

/**
 * Stand-in for the game: one server world and one player at spawn, on the ground with empty hands.
 * Reads the player's actions from standard input, one a line (tab, take N, swap, use, sneak-use,
 * where, quit; any other line is typed in chat), and prints what the game would show.
 */
public final class Main {

    public static void main(String[] args) throws IOException {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222("Player", world, new class_243(0.5, world.groundHeight(0, 0) + 1, 0.5));
        class_3244 networkHandler = new class_3244(player);
        List<class_1792> tab = List.of();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("quit"); line = in.readLine()) {
            if (line.equals("tab")) {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invokeAll(listener -> listener.modifyEntries(entries));
                tab = entries.items;
                for (int i = 0; i < tab.size(); i++) {
                    class_1792 item = tab.get(i);
                    System.out.println((i + 1) + ". " + item.registryKey.method_29177()
                            + (item.method_7886(new class_1799(item)) ? " (glint)" : ""));
                }
            } else if (line.startsWith("take ")) {
                player.hands[0] = new class_1799(tab.get(Integer.parseInt(line.substring(5)) - 1));
            } else if (line.equals("swap")) {
                class_1799 mainHand = player.hands[0];
                player.hands[0] = player.hands[1];
                player.hands[1] = mainHand;
            } else if (line.equals("use") || line.equals("sneak-use")) {
                // A right-click uses the main-hand item, or the off-hand one when the main hand is empty.
                player.sneaking = line.equals("sneak-use");
                class_1268 hand = player.hands[0].method_7960() ? class_1268.field_5810 : class_1268.field_5808;
                class_1799 stack = player.method_5998(hand);
                if (!stack.method_7960()) {
                    stack.method_7909().method_7836(world, player, hand);
                }
            } else if (line.equals("where")) {
                class_2338 pos = player.method_24515();
                System.out.println(pos.x() + " " + pos.y() + " " + pos.z() + " in "
                        + world.method_23753(pos).key().method_29177());
            } else {
                // Chat is handled on a network thread, as in the game; this thread is the server's.
                String chat = line;
                CompletableFuture.runAsync(() -> networkHandler.onChatMessage(new class_2797(chat))).join();
                world.method_8503().runTasks();
            }
        }
    }
}
