/*
 * Client entry point; its initialization hook is empty, so it sets up nothing client-specific.
 */
package bravira;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BiomeSeekerTomeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

	}
}
