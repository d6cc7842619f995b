/*
 * Runs the game through Launcher.main with a script of player commands on standard input, captures
 * everything printed and matches it; one test calls the tome's use method directly on a new world
 * and player instead. capture swaps System.out for a buffer only while its action runs and
 * restores it even when the action throws, while play replaces System.in and leaves it replaced.
 * Launcher starts the mod only once per JVM, so every play after the first reuses the same
 * registered tome and mixins, but each run of Main builds a new world and player.
 */
package bravira;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bravira.item.BiomeSeekerTomeItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Plays the stand-in game as a player does, the mod started from fabric.mod.json with its mixin
 * applied, and checks what the game prints.
 */
class BiomeSeekerTomeTest {
    /**
     * The leading newline makes endsWith match only when the green line is a whole line, not the
     * tail of a longer one.
     */
    private static final String SELECTED_DESERT =
            "\n[green] Selected biome: Desert\n[yellow] Right-click the tome to teleport!\n";

    private static String capture(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    private static String play(String... lines) throws Throwable {
        // The lines are joined with no trailing newline; readLine still returns the last one, and
        // end of input then stops Main's loop, so no quit is needed.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        return capture(() -> Launcher.main(new String[0]));
    }

    @Test
    void tabListsTheRegisteredTome() throws Throwable {
        // One item is in the tab; its registry path is printed with a glint marker.
        assertEquals("1. biome-seeker-tome-tkc6wk5r:bravira (glint)\n", play("tab"));
    }

    @Test
    void sneakUseListsTheBiomes() throws Throwable {
        String out = play("tab", "take 1", "sneak-use");
        // One aqua line for each of the 24 biome keys, numbered from 1.
        assertEquals(24, out.lines().filter(line -> line.startsWith("[aqua] ")).count());
        assertTrue(out.contains("[aqua] 1. Plains\n"));
        assertTrue(out.contains("[aqua] 12. Dark Forest\n[aqua] 13. Flower Forest\n[aqua] 14. Birch Forest\n"
                + "[aqua] 15. Old Growth Spruce Taiga\n"));
    }

    @Test
    void aTypedNumberSelectsInsteadOfChat() throws Throwable {
        // After taking the tome, a typed 3 ends with the Desert selection (third key), not with a
        // chat echo.
        assertTrue(play("tab", "take 1", "3").endsWith(SELECTED_DESERT));
    }

    @Test
    void useTeleportsOntoTheGroundOfTheChosenBiome() throws Throwable {
        String out = play("tab", "take 1", "3", "use", "where");
        // The sound plays once at spawn (0.5, 49, 0.5, one above ground 48) and once at arrival; x
        // 4096 opens the desert band (floorDiv(4096, 2048) = 2, the third key), and ground there
        // is 48 + floorMod(3 * 4096 - 5 * 4096, 48) = 64, so the player stands at 65.
        assertTrue(out.contains("teleport at 0.5 49.0 0.5 volume 1.0 pitch 1.0\n"
                + "[sound] minecraft:entity.enderman.teleport at 4096.0 65.0 -4096.0 "));
        assertTrue(out.endsWith("[green] Successfully teleported to desert!\n4096 65 -4096 in minecraft:desert\n"));
    }

    @Test
    void chatSelectsOnlyWithATomeAndAListedNumber() throws Throwable {
        // The tome still selects from the off hand after swap, and padding around the number is
        // accepted.
        assertTrue(play("tab", "take 1", "swap", "3").endsWith(SELECTED_DESERT));
        assertTrue(play("tab", "take 1", " 3 ").endsWith(SELECTED_DESERT));
        // With a tome in each hand, use takes the main-hand one, which holds the selection.
        assertTrue(play("tab", "take 1", "swap", "take 1", "3", "use").contains("Searching for desert"));
        // 0 and 25 lie outside 1 to 24, three is not a number and 99999999999 exceeds int, so each
        // goes to chat unchanged.
        assertTrue(play("tab", "take 1", "0", "25", "three", "99999999999")
                .endsWith("\n<Player> 0\n<Player> 25\n<Player> three\n<Player> 99999999999\n"));
        // Without a tome held, even a listed number is plain chat.
        assertEquals("<Player> 3\n", play("3"));
    }

    @Test
    void useNeedsAListedChoiceWithinReach() throws Throwable {
        // No chosen biome gives FAIL and a red hint; an unknown name gives FAIL too.
        assertEquals("[red] Right-click while sneaking to select a biome first!\n",
                capture(() -> assertEquals(class_1269.field_5814, use(new class_3218(), null))));
        assertEquals("[red] Invalid biome selected!\n",
                capture(() -> assertEquals(class_1269.field_5814, use(new class_3218(), "Atlantis"))));
        class_3218 client = new class_3218();
        // On the client side use gives SUCCESS and prints nothing.
        client.field_9236 = true;
        assertEquals("", capture(() -> assertEquals(class_1269.field_5812, use(client, null))));
        // Dark Forest's band starts at x = 11 * 2048 = 22528; the expected output shows the search
        // failing and the player left at spawn in plains.
        assertTrue(play("tab", "take 1", "12", "use", "where")
                .endsWith("[red] Could not find dark forest nearby!\n0 49 0 in minecraft:plains\n"));
    }

    /**
     * Builds a tome with settings that carry no registry key, puts it in the main hand (index 0)
     * of a player who is not sneaking, and optionally stores a biome name on the stack before the
     * use call.
     */
    private static class_1269 use(class_3218 world, String choice) {
        BiomeSeekerTomeItem tome = new BiomeSeekerTomeItem(new class_1792.class_1793());
        class_3222 player = new class_3222("Player", world, new class_243(0.5, 49, 0.5));
        player.hands[0] = new class_1799(tome);
        if (choice != null) {
            tome.setBiome(player.hands[0], choice);
        }
        return tome.method_7836(world, player, class_1268.field_5808);
    }
}
