// Does the host's part: loads the mod through the stand-in's loader on the client side, as
// Minecraft Forge would, then lists what the mod registered.
package fantastic.example;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import fantastic.FantasticMod;

import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;

/**
 * Prints what a client-side load leaves in each registry, one line per entry.
 */
public class Example {

	public static void main(String[] args) {
		// The client side is chosen so the client proxy runs and the renderer registries below get
		// filled; on the server side they stay empty.
		Object mod = Loader.load(FantasticMod.class, Side.CLIENT);
		System.out.println("Loaded " + mod.getClass().getName() + " on the client side");

		System.out.println("Creative tabs (" + CreativeTabs.TABS.size() + "):");
		for (CreativeTabs tab : CreativeTabs.TABS)
			System.out.println("  " + tab.func_78013_b());
		print("Blocks", GameRegistry.BLOCKS);
		print("Items", GameRegistry.ITEMS);
		print("Tile entities", GameRegistry.TILES);
		print("Entities", EntityRegistry.ENTITIES);
		print("Block rendering handlers", RenderingRegistry.BLOCK_HANDLERS);
		print("Entity renderers", RenderingRegistry.ENTITY_RENDERS);
		print("Tile entity renderers", ClientRegistry.TILE_RENDERS);
	}

	/**
	 * Prints the count first, then one line per entry; an empty registry prints only its header.
	 */
	private static void print(String header, Map<?, ?> registry) {
		System.out.println(header + " (" + registry.size() + "):");
		for (Map.Entry<?, ?> entry : registry.entrySet())
			System.out.println("  " + name(entry.getKey()) + " -> " + name(entry.getValue()));
	}

	/** Names and ids as they are, classes by name, anything else (blocks, items, renderers) by its class. */
	private static String name(Object o) {
		if (o instanceof String || o instanceof Number)
			return o.toString();
		if (o instanceof Class)
			return ((Class<?>) o).getName();
		return o.getClass().getName();
	}
}
