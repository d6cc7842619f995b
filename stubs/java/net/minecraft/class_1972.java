package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's BiomeKeys: the 24 keys the mod lists, with their real ids. ALL holds
 * them in this order, for the stand-in world's biome bands.
 */
public final class class_1972 {
    /**
     * ALL is not a field of Minecraft's BiomeKeys, which also holds many more keys than these 24.
     */
    public static final List<class_5321<class_1959>> ALL = new ArrayList<>();

    public static final class_5321<class_1959> field_9451 = of("plains"),
            field_9409 = of("forest"),
            field_9424 = of("desert"),
            field_9420 = of("taiga"),
            field_9471 = of("swamp"),
            field_9417 = of("jungle"),
            field_9462 = of("mushroom_fields"),
            field_9453 = of("ice_spikes"),
            field_9440 = of("bamboo_jungle"),
            field_9449 = of("savanna"),
            field_9415 = of("badlands"),
            field_9475 = of("dark_forest"),
            field_9414 = of("flower_forest"),
            field_9412 = of("birch_forest"),
            field_35113 = of("old_growth_spruce_taiga"),
            field_35116 = of("windswept_hills"),
            field_34470 = of("meadow"),
            field_34471 = of("grove"),
            field_34472 = of("snowy_slopes"),
            field_35115 = of("frozen_peaks"),
            field_34474 = of("jagged_peaks"),
            field_34475 = of("stony_peaks"),
            field_42720 = of("cherry_grove"),
            field_38748 = of("mangrove_swamp");

    private static class_5321<class_1959> of(String path) {
        class_5321<class_1959> key = new class_5321<>(class_2960.method_60655("minecraft", "worldgen/biome"),
                class_2960.method_60655("minecraft", path));
        ALL.add(key);
        return key;
    }
}
