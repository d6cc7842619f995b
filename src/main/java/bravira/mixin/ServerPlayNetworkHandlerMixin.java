/*
 * Intercepts chat from a player holding the tome so that a typed number picks a biome. The hook
 * first moves the work onto the server thread by queuing the same call there and cancelling the
 * current one. On that thread it looks for a tome in the main hand, then the off hand, and parses
 * the message as a 1-based index into its own copy of the biome list. It then writes the chosen
 * name to the stack through setBiome and cancels the rest of the original handling. Any other
 * message, including an out-of-range number, is left to normal handling.
 */
package bravira.mixin;

import bravira.item.BiomeSeekerTomeItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2561;
import net.minecraft.class_2797;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    /**
     * Bound to the handler's own player field; every stack lookup and reply below goes through it.
     */
    @Shadow
    public class_3222 field_14140;

    /**
     * Must hold the same keys in the same order as the item's list, since the player types the
     * number the tome printed from that list.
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

    @Inject(method = "onChatMessage", at = @At("HEAD"), cancellable = true)
    private void onChatMessage(class_2797 packet, CallbackInfo ci) {
        // Chat arrives on the network thread; the stack and the player are touched on the server's.
        MinecraftServer server = field_14140.method_51469().method_8503();
        // Off the server thread, the same method is queued on the server and this call cancelled;
        // the queued call runs this hook again, now on the server thread, and falls through to the
        // checks below.
        if (!server.method_18854()) {
            server.execute(() -> ((class_3244) (Object) this).onChatMessage(packet));
            ci.cancel();
            return;
        }
        String message = packet.comp_945();

        class_1799 mainHand = field_14140.method_5998(class_1268.field_5808);
        class_1799 offHand = field_14140.method_5998(class_1268.field_5810);
        class_1799 tomeStack = null;

        // The main hand wins when both hands hold a tome.
        if (mainHand.method_7909() instanceof BiomeSeekerTomeItem) {
            tomeStack = mainHand;
        } else if (offHand.method_7909() instanceof BiomeSeekerTomeItem) {
            tomeStack = offHand;
        }

        if (tomeStack != null) {
            // Text that is not an integer throws and is caught below with no action, so ordinary
            // chat goes on as usual.
            try {
                // trim allows surrounding spaces, so " 3 " gives index 2; "0" gives -1 and "25"
                // gives 24, both outside the 24 entries, so those messages are left alone.
                int biomeIndex = Integer.parseInt(message.trim()) - 1;

                if (biomeIndex >= 0 && biomeIndex < AVAILABLE_BIOMES.size()) {
                    class_5321<class_1959> selectedBiome = AVAILABLE_BIOMES.get(biomeIndex);
                    String biomeName = selectedBiome.method_29177().method_12832().replace("_", " ");
                    biomeName = capitalizeWords(biomeName);
                    BiomeSeekerTomeItem tome = (BiomeSeekerTomeItem) tomeStack.method_7909();
                    // The stored name has the same capitalised form that findBiomeKey rebuilds, so
                    // it resolves on the next use.
                    tome.setBiome(tomeStack, biomeName);
                    field_14140.method_7353(
                            class_2561.method_43470("Selected biome: " + biomeName)
                                    .method_27692(class_124.field_1060),
                            false
                    );

                    field_14140.method_7353(
                            class_2561.method_43470("Right-click the tome to teleport!")
                                    .method_27692(class_124.field_1054),
                            false
                    );
                    // Cancelling only here means just a valid selection is consumed, while any
                    // other message sent while holding a tome still goes through.
                    ci.cancel();
                }
            } catch (NumberFormatException e) {

            }
        }
    }

    /**
     * Must give the same result as the item's copy, or the stored selection will not match any
     * name there.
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
}
