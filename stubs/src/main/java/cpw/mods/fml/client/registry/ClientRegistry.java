// Stand-in for Forge's cpw.mods.fml.client.registry.ClientRegistry, written for this project from the mod's calls.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	/** Tile entity special renderers by tile entity class, in registration order. */
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> TILE_RENDERS = new LinkedHashMap<>();

	private ClientRegistry() {
	}

	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) {
		// Only stores the pair; Forge also gives the renderer its dispatcher.
		TILE_RENDERS.put(tileClass, renderer);
	}
}
