// Stand-in for Forge/FML 1.7.10's cpw.mods.fml.common.registry.GameRegistry, written for this project from the
// mod's calls: it keeps what is registered so it can be listed.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> TILES = new LinkedHashMap<String, Class<? extends TileEntity>>();

	public static Block registerBlock(Block block, String name) {
		if (BLOCKS.put(name, block) != null)
			throw new IllegalArgumentException("block name " + name + " registered twice");
		return block;
	}

	public static Item registerItem(Item item, String name) {
		if (ITEMS.put(name, item) != null)
			throw new IllegalArgumentException("item name " + name + " registered twice");
		return item;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		if (TILES.put(id, tileClass) != null)
			throw new IllegalArgumentException("tile entity id " + id + " registered twice");
	}

	/**
	 * The public GameRegistry has no clear method; this stub adds one so Loader can empty the maps
	 * before each load.
	 */
	public static void clear() {
		BLOCKS.clear();
		ITEMS.clear();
		TILES.clear();
	}
}
