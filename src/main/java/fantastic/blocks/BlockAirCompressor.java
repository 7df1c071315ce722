package fantastic.blocks;

import fantastic.FantasticIds;
import fantastic.items.FantasticItems;
import fantastic.tiles.TileAirCompressor;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Holds a TileAirCompressor. It draws nothing as a plain cube: RenderAirCompressor draws it, as
 * block handler for the render type below and as the tile's special renderer.
 */
public class BlockAirCompressor extends BlockContainer {

	/**
	 * Reads FantasticItems.tabFantastic, so it is only built after initTabs().
	 */
	public BlockAirCompressor(Material material) {
		super(material);
		func_149663_c("fantastic:air_compressor");
		func_149647_a(FantasticItems.tabFantastic);
	}

	/**
	 * Every placed block gets a new tile of its own; meta is not used.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileAirCompressor();
	}

	/**
	 * Must match RenderAirCompressor.getRenderId() for the handler to be chosen.
	 */
	@Override
	public int func_149645_b() {
		return FantasticIds.airCompressorRenderingID;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
}
