// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockContainer, written for this project from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block that holds a tile entity; the world creates it when the block is set. */
public abstract class BlockContainer extends Block {
	protected BlockContainer(Material material) {
		super(material);
	}

	public abstract TileEntity func_149915_a(World world, int meta);
}
