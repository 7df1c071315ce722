// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemReed, written for this project from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/** An item that plants its block on the clicked face. */
public class ItemReed extends Item {
	private final Block block;

	public ItemReed(Block block) {
		this.block = block;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Always offsets; Minecraft replaces a thin snow layer instead.
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		if (stack.field_77994_a == 0 || !player.func_82247_a(x, y, z, side, stack))
			return false;
		if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j() || !block.func_149742_c(world, x, y, z))
			return false;
		world.func_147449_b(x, y, z, block);
		--stack.field_77994_a;
		return true;
	}
}
