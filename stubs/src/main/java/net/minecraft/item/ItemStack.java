// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemStack, written for this project from the mod's calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	public int field_77991_e;
	private final Item item;
	private String displayName;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		field_77994_a = size;
		field_77991_e = damage;
	}

	public ItemStack(Block block, int size) {
		this(Item.func_150898_a(block), size, 0);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return item.getDamage(this);
	}

	public void func_77964_b(int damage) {
		field_77991_e = damage;
	}

	/**
	 * Wears the stack by the amount, except for a player in creative; past its maximum damage the stack
	 * breaks (its size drops by one and its damage starts again).
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (item.func_77612_l() <= 0)
			return;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
			return;
		// Unbreaking is not applied, unlike Minecraft.
		field_77991_e += amount;
		if (field_77991_e > item.func_77612_l()) {
			if (field_77994_a > 0)
				--field_77994_a;
			field_77991_e = 0;
		}
	}

	public String func_82833_r() {
		// The name lives in a field, not the display tag as in Minecraft.
		return displayName != null ? displayName : item.func_77667_c(this);
	}

	public boolean func_82837_s() {
		return displayName != null;
	}

	public ItemStack func_151001_c(String name) {
		displayName = name;
		return this;
	}

	/** A right click with this stack in the air. */
	public ItemStack func_77957_a(World world, EntityPlayer player) {
		return item.func_77659_a(this, world, player);
	}

	/** A right click with this stack on a block face. */
	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return item.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public String toString() {
		return field_77994_a + "x" + item.func_77658_a() + "@" + field_77991_e;
	}
}
