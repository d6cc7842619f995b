package bravira;

import bravira.item.BiomeSeekerTomeItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. It registers the single tome item and adds it to one item group.
 */
public class BiomeSeekerTome implements ModInitializer {
	public static final String MOD_ID = "biome-seeker-tome-tkc6wk5r";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it. The item group listener reads this field, so the
	 * assignment must come before that listener is registered.
	 */
	public static class_1792 BiomeSeekerTome_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Biome Seeker Tome Mod!");
		// MOD_ID is the namespace and this string is the path. Changing either changes the key the
		// item is registered under.
		class_2960 itemId = class_2960.method_60655(MOD_ID, "bravira");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		BiomeSeekerTome_ITEM = registerItem(
				itemKey,
				settings -> new BiomeSeekerTomeItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);
		// The listener reads BiomeSeekerTome_ITEM only when the event fires, by which point it is
		// assigned above.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(BiomeSeekerTome_ITEM);
		});
	}

	/**
	 * Registers an item with the given registry key and factory function.
	 *
	 * @param key      the item registry key
	 * @param factory  the item factory function
	 * @param settings the item settings
	 * @param <T>      the type of the item
	 * @return the registered item
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// Apply the registry key to the settings
		class_1792.class_1793 idSettings = settings.method_63686(key);

		// Create the item with the configured settings
		T item = factory.apply(idSettings);

		// Register the item in the item registry
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
