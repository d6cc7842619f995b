package net.minecraft;

/**
 * Stand-in for Minecraft's BlockPos: a block's x, y and z.
 */
public record class_2338(int x, int y, int z) {

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int n) {
        return new class_2338(x, y + n, z);
    }
}
