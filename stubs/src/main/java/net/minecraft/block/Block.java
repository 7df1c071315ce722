// Stand-in for Minecraft 1.7.10's net.minecraft.block.Block, written for this project from the mod's calls.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Block {
	public static final Block.SoundType field_149769_e = new Block.SoundType("stone");
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass");
	private static final Map<Block, Integer> IDS = new IdentityHashMap<Block, Integer>();

	protected final Material field_149764_J;
	public Block.SoundType field_149762_H = field_149769_e;
	private String unlocalizedName;
	private boolean tickRandomly;

	protected Block(Material material) {
		field_149764_J = material;
	}

	/** The block's numeric id, handed out in order of first use. */
	public static int func_149682_b(Block block) {
		Integer id = IDS.get(block);
		if (id == null)
			IDS.put(block, id = IDS.size() + 1);
		return id;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	/**
	 * This stub ignores the tab, unlike Minecraft's Block, which stores it as the block's creative
	 * tab.
	 */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	/**
	 * This stub ignores the light level, unlike Minecraft's Block, which stores it as the block's
	 * light value.
	 */
	public Block func_149715_a(float light) {
		return this;
	}

	public Block func_149672_a(Block.SoundType sound) {
		field_149762_H = sound;
		return this;
	}

	public Block func_149675_a(boolean tickRandomly) {
		this.tickRandomly = tickRandomly;
		return this;
	}

	public boolean func_149653_t() {
		return tickRandomly;
	}

	public Material func_149688_o() {
		return field_149764_J;
	}

	public int func_149645_b() {
		return 0;
	}

	public boolean func_149662_c() {
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	/** The box that stops entities, or null when they pass through. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// This stub decides by material, unlike Minecraft's Block, which returns its bounds box
		// and leaves null to subclasses such as liquids.
		return field_149764_J.func_76220_a() ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
	}

	public boolean func_149742_c(World world, int x, int y, int z) {
		return world.func_147439_a(x, y, z).func_149688_o().func_76222_j();
	}

	public boolean func_149718_j(World world, int x, int y, int z) {
		return true;
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_149674_a(World world, int x, int y, int z, Random random) {
	}

	public void func_149734_b(World world, int x, int y, int z, Random random) {
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
	}

	public void func_149664_b(World world, int x, int y, int z, int meta) {
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random random) {
		return 1;
	}

	protected boolean func_149700_E() {
		return func_149686_d();
	}

	/** Drops what the block gives (func_149650_a, func_149745_a times) as items, on the server only. */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		if (world.field_72995_K)
			return;
		int count = func_149745_a(world.field_73012_v);
		for (int i = 0; i < count; i++) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null)
				world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item, 1)));
		}
	}

	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) {
			field_150501_a = name;
		}
	}
}
