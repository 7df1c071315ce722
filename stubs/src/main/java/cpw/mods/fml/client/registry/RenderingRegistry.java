// Stand-in for Forge's cpw.mods.fml.client.registry.RenderingRegistry, written for this project from the mod's calls.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	/** Block rendering handlers by render id, in registration order. */
	public static final Map<Integer, ISimpleBlockRenderingHandler> BLOCK_HANDLERS = new LinkedHashMap<>();
	/** Entity renderers by entity class, in registration order. */
	public static final Map<Class<? extends Entity>, Render> ENTITY_RENDERS = new LinkedHashMap<>();

	/** The first id handed out; ids below it are left to the game's own block render types. */
	private static final int FIRST_ID = 50;
	private static int nextId = FIRST_ID;

	private RenderingRegistry() {
	}

	/** A fresh block render id, counting up. */
	public static int getNextAvailableRenderId() {
		return nextId++;
	}

	/** Registers a handler under its own render id. */
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
		BLOCK_HANDLERS.put(handler.getRenderId(), handler);
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) {
		BLOCK_HANDLERS.put(renderId, handler);
	}

	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
		ENTITY_RENDERS.put(entityClass, renderer);
	}
}
