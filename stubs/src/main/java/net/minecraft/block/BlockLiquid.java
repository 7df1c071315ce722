// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLiquid, written for this project from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
	protected BlockLiquid(Material material) {
		super(material);
	}

	public boolean func_149662_c() {
		return false;
	}
}
