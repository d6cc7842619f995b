package net.minecraft;

/**
 * Stand-in for Minecraft's BlockState: air or a solid block.
 */
public record class_2680(boolean air) {

    public boolean method_26215() {
        return air;
    }
}
