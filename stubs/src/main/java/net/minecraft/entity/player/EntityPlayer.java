// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.EntityPlayer (with Forge's armour tick), written for this project from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public EntityFishHook field_71104_cf;
	public boolean field_82175_bq;
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
	}

	public float func_70047_e() {
		return 1.62F;
	}

	public ItemStack func_71124_b(int slot) {
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	/**
	 * Always allows editing, unlike Minecraft, which checks the player's capabilities.
	 */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
		return true;
	}

	public void func_71038_i() {
		field_82175_bq = true;
	}

	public void func_71008_a(ItemStack stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	public boolean func_71039_bw() {
		return itemInUse != null;
	}

	public ItemStack func_71011_bu() {
		return itemInUse;
	}

	public int func_71052_bv() {
		return itemInUseCount;
	}

	public int func_71057_bx() {
		return itemInUse != null ? itemInUse.func_77973_b().func_77626_a(itemInUse) - itemInUseCount : 0;
	}

	/** Right-clicking an entity. */
	public boolean func_70998_m(Entity entity) {
		// Only the entity's own interaction; Minecraft also tries the held item on it.
		return entity.func_130002_c(this);
	}

	/** Breaking a block by hand: its drops (not in creative), then the block's own reaction. */
	public void breakBlock(int x, int y, int z) {
		Block block = field_70170_p.func_147439_a(x, y, z);
		int meta = field_70170_p.func_72805_g(x, y, z);
		field_70170_p.func_147468_f(x, y, z);
		if (!field_71075_bZ.field_75098_d)
			block.func_149697_b(field_70170_p, x, y, z, meta, 0);
		block.func_149664_b(field_70170_p, x, y, z, meta);
	}

	/** Counts the item in use down while it is still held; at 0 the item's use is finished. */
	public void func_70071_h_() {
		if (itemInUse != null) {
			if (itemInUse != field_71071_by.func_70448_g())
				itemInUse = null;
			else if (--itemInUseCount == 0) {
				field_71071_by.field_70462_a[field_71071_by.field_70461_c] = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
				itemInUse = null;
			}
		}
		super.func_70071_h_();
	}

	/** Forge: each worn armour piece gets its onArmorTick. */
	public void func_70636_d() {
		super.func_70636_d();
		for (ItemStack stack : field_71071_by.field_70460_b)
			if (stack != null)
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
	}
}
