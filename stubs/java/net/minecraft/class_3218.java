package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's ServerWorld. Biomes lie in bands 2048 blocks wide along x, cycling
 * through BiomeKeys.ALL from plains at x 0; the ground is solid up to a height that varies with x
 * and z, air above. Its server is made with it.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server = new MinecraftServer();

    public MinecraftServer method_8503() {
        return server;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880<>(class_1972.ALL.get(Math.floorMod(Math.floorDiv(pos.x(), 2048), class_1972.ALL.size())));
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(pos.y() > groundHeight(pos.x(), pos.z()));
    }

    public int groundHeight(int x, int z) {
        return 48 + Math.floorMod(3 * x + 5 * z, 48);
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " at " + x + " " + y + " " + z
                + " volume " + volume + " pitch " + pitch);
    }
}
