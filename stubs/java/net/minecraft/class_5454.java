package net.minecraft;

/**
 * Stand-in for Minecraft's TeleportTarget: where a teleport leads, with NO_OP, the transition that
 * does nothing after it.
 */
public record class_5454(class_3218 world, class_243 position, class_243 velocity, float yaw, float pitch,
        class_9823 postTransition) {
    public static final class_9823 field_52245 = new class_9823() {
    };

    /**
     * Stand-in for TeleportTarget.PostDimensionTransition.
     */
    public interface class_9823 {
    }
}
