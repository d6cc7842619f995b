/*
 * Implements the tome item. A use while sneaking (method_5715) prints a numbered list of biome
 * keys in chat. A plain use reads the chosen name back from the first lore line, resolves it to a
 * key and teleports the player. The choice is written by setBiome, which the chat handler calls
 * once the player types a number, so that lore line is the only state carried between the two
 * steps. Teleporting samples biomes on growing square rings around the player, scans the found
 * column from the top for a standing spot, plays a sound at both ends and reports the result.
 */
package bravira.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_5454;
import net.minecraft.class_6880;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class BiomeSeekerTomeItem extends class_1792 {

    /**
     * A typed number n picks entry n-1 of this list. The chat handler keeps its own list of the
     * same 24 keys, and both must stay in the same order, or the number printed here selects a
     * different biome there.
     */
    private static final List<class_5321<class_1959>> AVAILABLE_BIOMES = List.of(
            class_1972.field_9451,
            class_1972.field_9409,
            class_1972.field_9424,
            class_1972.field_9420,
            class_1972.field_9471,
            class_1972.field_9417,
            class_1972.field_9462,
            class_1972.field_9453,
            class_1972.field_9440,
            class_1972.field_9449,
            class_1972.field_9415,
            class_1972.field_9475,
            class_1972.field_9414,
            class_1972.field_9412,
            class_1972.field_35113,
            class_1972.field_35116,
            class_1972.field_34470,
            class_1972.field_34471,
            class_1972.field_34472,
            class_1972.field_35115,
            class_1972.field_34474,
            class_1972.field_34475,
            class_1972.field_42720,
            class_1972.field_38748
    );

    public BiomeSeekerTomeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the side where world.field_9236 is false carries on; the cast of user to class_3222
        // below relies on that.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_1799 stack = user.method_5998(hand);
        class_3222 player = (class_3222) user;

        // A sneaking use only prints the list; the choice arrives later through chat, so nothing
        // is stored on the stack here.
        if (user.method_5715()) {
            showBiomeList(player);
            return class_1269.field_5812;
        }
        // Null means the first lore line is missing or lacks the "Selected: " prefix, so the
        // player is asked to pick one first.
        String selectedBiome = getBiomeFromLore(stack);
        if (selectedBiome == null) {
            player.method_7353(
                    class_2561.method_43470("Right-click while sneaking to select a biome first!")
                            .method_27692(class_124.field_1061),
                    false
            );
            return class_1269.field_5814;
        }

        // Find the corresponding biome key
        class_5321<class_1959> biomeKey = findBiomeKey(selectedBiome);
        // The stored name is compared with display names rebuilt from this list, so lore text that
        // matches none of them ends here.
        if (biomeKey == null) {
            player.method_7353(
                    class_2561.method_43470("Invalid biome selected!")
                            .method_27692(class_124.field_1061),
                    false
            );
            return class_1269.field_5814;
        }

        // Teleport to the biome
        teleportToClosestBiome(player, biomeKey);
        return class_1269.field_5812;
    }

    /**
     * Show the list of available biomes to the player
     */
    private void showBiomeList(class_3222 player) {
        player.method_7353(
                class_2561.method_43470("=== Available Biomes ===")
                        .method_27692(class_124.field_1065),
                false
        );
        player.method_7353(
                class_2561.method_43470("Type in chat the number of the biome you want:")
                        .method_27692(class_124.field_1054),
                false
        );

        // Entries are numbered from 1, so index i is shown as i+1 and the chat handler subtracts 1
        // again. A path such as "some_name" is shown as "Some Name", the same form setBiome stores
        // and findBiomeKey compares.
        for (int i = 0; i < AVAILABLE_BIOMES.size(); i++) {
            class_5321<class_1959> biome = AVAILABLE_BIOMES.get(i);
            String biomeName = biome.method_29177().method_12832().replace("_", " ");
            biomeName = capitalizeWords(biomeName);

            class_2561 biomeText = class_2561.method_43470((i + 1) + ". " + biomeName)
                    .method_27692(class_124.field_1075);
            player.method_7353(biomeText, false);
        }
    }

    /**
     * Upper-cases the first character after each whitespace run and copies the rest unchanged, so
     * "some name" becomes "Some Name"; later letters are not lowered, and an empty string returns
     * empty.
     */
    private String capitalizeWords(String str) {
        StringBuilder result = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : str.toCharArray()) {
            if (Character.isWhitespace(c)) {
                capitalizeNext = true;
                result.append(c);
            } else if (capitalizeNext) {
                result.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }

    /**
     * Teleport player to the closest instance of the target biome
     */
    private void teleportToClosestBiome(class_3222 player, class_5321<class_1959> targetBiome) {
        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        player.method_7353(
                class_2561.method_43470("Searching for " + targetBiome.method_29177().method_12832().replace("_", " ") + "...")
                        .method_27692(class_124.field_1054),
                false
        );

        // A radius of 10000 becomes 625 rings of 16-block steps in findBiomePosition.
        Optional<class_2338> biomePos = findBiomePosition(world, playerPos, targetBiome, 10000);

        if (biomePos.isPresent()) {
            class_2338 targetPos = biomePos.get();

            // The found position always has y 64, so the column is rescanned for a standing height
            // before the move.
            class_2338 safePos = findSafePosition(world, targetPos);
            // One sound plays at the player's old coordinates before the move and a second,
            // pitched 1.2, at the destination after it.
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
            // Adding 0.5 to x and z centres the player on the block column; y is the safe
            // position's own y.
            class_5454 teleportTarget = new class_5454(
                    world,
                    new class_243(safePos.method_10263() + 0.5, safePos.method_10264(), safePos.method_10260() + 0.5),
                    new class_243(0, 0, 0),
                    0, 0,
                    class_5454.field_52245
            );

            player.method_61275(teleportTarget);

            world.method_43128(null, safePos.method_10263(), safePos.method_10264(), safePos.method_10260(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.2F);
            player.method_7353(
                    class_2561.method_43470("Successfully teleported to " + targetBiome.method_29177().method_12832().replace("_", " ") + "!")
                            .method_27692(class_124.field_1060),
                    false
            );

        } else {
            // No sample matched within range, so the player only gets a message and stays put; the
            // use still returns success.
            player.method_7353(
                    class_2561.method_43470("Could not find " + targetBiome.method_29177().method_12832().replace("_", " ") + " nearby!")
                            .method_27692(class_124.field_1061),
                    false
            );
        }
    }

    /**
     * Find a position with the target biome within the specified radius
     */
    private Optional<class_2338> findBiomePosition(class_3218 world, class_2338 center, class_5321<class_1959> targetBiome, int radius) {
        // Ring r is the square boundary r steps out, each step 16 blocks, and holds 8r samples:
        // r=1 checks the 8 points at offsets -16, 0 or 16 on x and z other than the centre. With
        // radius 10000 the loop ends after r=625, up to 1,565,000 samples, and the centre column
        // (r=0) is never sampled. The first hit in scan order is returned, which lies on the
        // nearest matching ring but is not always the nearest point on it.
        for (int r = 1; r <= radius / 16; r++) {
            for (int x = -r; x <= r; x++) {
                for (int z = -r; z <= r; z++) {
                    // Interior points were already covered by smaller rings, so only the boundary
                    // is sampled.
                    if (Math.abs(x) == r || Math.abs(z) == r) {

                        // Every sample uses y 64, so a biome that differs with height is judged
                        // only at that level.
                        class_2338 checkPos = new class_2338(
                                center.method_10263() + (x * 16),
                                64,
                                center.method_10260() + (z * 16)
                        );

                        class_6880<class_1959> biome = world.method_23753(checkPos);

                        if (biome.method_40225(targetBiome)) {
                            return Optional.of(checkPos);
                        }
                    }
                }
            }
        }

        return Optional.empty();
    }

    /**
     * Walks the column from y 320 down to -64 and returns the position above the first block whose
     * state fails method_26215 while the two states above it pass, so the topmost such spot wins.
     * If none qualifies, y 64 in the same column is returned unchecked.
     */
    private class_2338 findSafePosition(class_3218 world, class_2338 pos) {
        for (int y = 320; y >= -64; y--) {
            class_2338 checkPos = new class_2338(pos.method_10263(), y, pos.method_10260());
            if (!world.method_8320(checkPos).method_26215() &&
                    world.method_8320(checkPos.method_10084()).method_26215() &&
                    world.method_8320(checkPos.method_10086(2)).method_26215()) {
                return checkPos.method_10084();
            }
        }
        return new class_2338(pos.method_10263(), 64, pos.method_10260());
    }

    /**
     * Rebuilds each key's display name as showBiomeList does and returns the first exact,
     * case-sensitive match, or null if none matches.
     */
    private class_5321<class_1959> findBiomeKey(String biomeName) {
        for (class_5321<class_1959> biome : AVAILABLE_BIOMES) {
            String name = biome.method_29177().method_12832().replace("_", " ");
            name = capitalizeWords(name);
            if (name.equals(biomeName)) {
                return biome;
            }
        }
        return null;
    }

    /**
     * Only the first lore line counts, and only with the 10-character "Selected: " prefix;
     * "Selected: Some Name" gives "Some Name". getString drops the formatting, so only the text
     * matters.
     */
    private String getBiomeFromLore(class_1799 stack) {
        class_9290 lore = stack.method_58694(class_9334.field_49632);
        if (lore != null && !lore.comp_2400().isEmpty()) {
            String loreText = lore.comp_2400().get(0).getString();
            if (loreText.startsWith("Selected: ")) {
                return loreText.substring(10);
            }
        }
        return null;
    }

    /**
     * Set the selected biome in the item's lore
     */
    public void setBiome(class_1799 stack, String biomeName) {
        // Replaces all lore with this one line, overwriting any earlier selection; the prefix must
        // stay the same as the one getBiomeFromLore strips.
        List<class_2561> loreLines = List.of(
                class_2561.method_43470("Selected: " + biomeName)
                        .method_27692(class_124.field_1065)
        );

        class_9290 lore = new class_9290(loreLines);
        stack.method_57379(class_9334.field_49632, lore);
    }

    /**
     * Returns true for every stack, whatever it holds.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
