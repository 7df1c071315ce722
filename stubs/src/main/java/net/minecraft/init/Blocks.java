// Stand-in for Minecraft 1.7.10's net.minecraft.init.Blocks, written for this project from the mod's calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;

/**
 * Bare instances of their material, unlike Minecraft, whose fields come from the block registry
 * with full behaviour.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a) {
		public boolean func_149662_c() {
			return false;
		}
	};
	public static final Block field_150355_j = new BlockLiquid(Material.field_151586_h) {
	};
	public static final Block field_150348_b = new Block(Material.field_151576_e) {
	};
	public static final Block field_150354_m = new Block(Material.field_151595_p) {
	};
	public static final Block field_150351_n = new Block(Material.field_151595_p) {
	};
	public static final Block field_150346_d = new Block(Material.field_151578_c) {
	};
	public static final Block field_150435_aG = new Block(Material.field_151571_B) {
	};
	public static final Block field_150357_h = new Block(Material.field_151576_e) {
	};
	public static final Block field_150337_Q = new Block(Material.field_151585_k) {
	};
	public static final Block field_150338_P = new Block(Material.field_151585_k) {
	};
}
