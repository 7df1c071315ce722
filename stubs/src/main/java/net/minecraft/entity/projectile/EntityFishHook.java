// Stand-in for Minecraft 1.7.10's net.minecraft.entity.projectile.EntityFishHook, written for this project from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A fishing line's hook; it stays where it is put and is gone once its angler is. */
public class EntityFishHook extends Entity {
	public EntityPlayer field_146042_b;
	public Entity field_146043_c;

	public EntityFishHook(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
		field_70158_ak = true;
	}

	/** Cast by the player: it becomes the player's line. */
	public EntityFishHook(World world, EntityPlayer angler) {
		this(world);
		field_146042_b = angler;
		angler.field_71104_cf = this;
		func_70012_b(angler.field_70165_t, angler.field_70163_u + angler.func_70047_e(), angler.field_70161_v, angler.field_70177_z, angler.field_70125_A);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Only a dead angler ends it; Minecraft also checks rod and range.
		if (field_146042_b == null || field_146042_b.field_70128_L) {
			func_70106_y();
			if (field_146042_b != null && field_146042_b.field_71104_cf == this)
				field_146042_b.field_71104_cf = null;
		}
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound nbt) {
	}

	protected void func_70014_b(NBTTagCompound nbt) {
	}
}
