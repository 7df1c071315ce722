// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock, written for this project from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
		func_77655_b(block.func_149739_a());
	}
}
