package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Registry: its entries by key.
 */
public class class_2378<T> {
    private final Map<class_5321<T>, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key, entry);
        return entry;
    }
}
