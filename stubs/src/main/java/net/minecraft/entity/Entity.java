// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity, written for this project from the mod's calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private int entityId;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70140_Q;
	private int nextStepDistance = 1;
	protected Random field_70146_Z = new Random();
	public int field_70173_aa;
	public boolean field_70158_ak;
	protected boolean field_70171_ac;
	public int field_70176_ah;
	public int field_70162_ai;
	public int field_70164_aj;
	private int air = 300;
	protected DataWatcher field_70180_af;

	/** Creates the data watcher and runs entityInit before the subclass's field initialisers. */
	public Entity(World world) {
		field_70170_p = world;
		field_70180_af = new DataWatcher();
		// Only slot 0 is added here. Minecraft also adds slot 1 for air, which this stub keeps in
		// a plain field instead.
		field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound nbt);

	protected abstract void func_70014_b(NBTTagCompound nbt);

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public DataWatcher func_70096_w() {
		return field_70180_af;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float half = field_70130_N / 2.0F;
		field_70121_D.func_72324_b(x - half, y, z - half, x + half, y + field_70131_O, z + half);
		field_70176_ah = MathHelper.func_76128_c(x) >> 4;
		field_70162_ai = MathHelper.func_76128_c(y) >> 4;
		field_70164_aj = MathHelper.func_76128_c(z) >> 4;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Minecraft's version also handles fire, lava, portals and falling, but this stub only counts
	 * the tick and checks for water.
	 */
	public void func_70030_z() {
		field_70173_aa++;
		func_70072_I();
	}

	/** Updates the in-water flag from the blocks the entity stands in. */
	public boolean func_70072_I() {
		field_70171_ac = field_70170_p.func_72918_a(field_70121_D.func_72314_b(0.0D, -0.4D, 0.0D), Material.field_151586_h, this);
		return field_70171_ac;
	}

	public boolean func_70090_H() {
		return field_70171_ac;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70055_a(Material material) {
		double eyes = field_70163_u + func_70047_e();
		Block block = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(eyes), MathHelper.func_76128_c(field_70161_v));
		return block.func_149688_o() == material;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	private boolean blocked(double x, double y, double z) {
		int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
		return field_70170_p.func_147439_a(bx, by, bz).func_149668_a(field_70170_p, bx, by, bz) != null;
	}

	/** Moves by the given amounts, axis by axis, stopping at blocks that have a collision box. */
	public void func_70091_d(double dx, double dy, double dz) {
		// Minecraft collides the whole bounding box with every collision box it crosses and lets
		// the entity step up. This stub tests one block position per axis.
		double x = field_70165_t, y = field_70163_u, z = field_70161_v;
		if (blocked(x + dx, y, z)) {
			dx = 0.0D;
			field_70159_w = 0.0D;
		}
		x += dx;
		if (dy < 0.0D && blocked(x, y + dy, z)) {
			y = MathHelper.func_76128_c(y + dy) + 1;
			dy = 0.0D;
			field_70181_x = 0.0D;
			field_70122_E = true;
		} else if (dy > 0.0D && blocked(x, y + dy + field_70131_O, z)) {
			dy = 0.0D;
			field_70181_x = 0.0D;
		} else if (dy != 0.0D) {
			y += dy;
			field_70122_E = false;
		}
		if (blocked(x, y, z + dz)) {
			dz = 0.0D;
			field_70179_y = 0.0D;
		}
		z += dz;
		func_70107_b(x, y, z);
		if (func_70041_e_() && field_70122_E) {
			field_70140_Q += (float) Math.sqrt(dx * dx + dz * dz) * 0.6F;
			if (field_70140_Q > nextStepDistance) {
				nextStepDistance = (int) field_70140_Q + 1;
				int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y - 0.2D), bz = MathHelper.func_76128_c(z);
				func_145780_a(bx, by, bz, field_70170_p.func_147439_a(bx, by, bz));
			}
		}
	}

	protected boolean func_70041_e_() {
		return true;
	}

	protected void func_145780_a(int x, int y, int z, Block block) {
		func_85030_a("step." + block.field_149762_H.field_150501_a, 0.15F, 1.0F);
	}

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	/** Drops the stack at the entity, raised by the offset; a stack of size 0 drops nothing. */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean func_130002_c(EntityPlayer player) {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70104_M() {
		return false;
	}

	/**
	 * This stub always returns false. Minecraft reads the sneaking flag from data watcher slot 0.
	 */
	public boolean func_70093_af() {
		return false;
	}

	/**
	 * This stub always returns false. Minecraft returns whether a ridden entity is set.
	 */
	public boolean func_70115_ae() {
		return false;
	}

	public float func_70053_R() {
		return field_70131_O / 2.0F;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public float func_70032_d(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public void func_70109_d(NBTTagCompound nbt) {
		// Minecraft stores position and rotation as "Pos" and "Rotation" lists, not as these
		// single keys.
		nbt.func_74780_a("PosX", field_70165_t);
		nbt.func_74780_a("PosY", field_70163_u);
		nbt.func_74780_a("PosZ", field_70161_v);
		nbt.func_74776_a("Yaw", field_70177_z);
		nbt.func_74776_a("Pitch", field_70125_A);
		nbt.func_74768_a("Air", air);
		func_70014_b(nbt);
	}

	public void func_70020_e(NBTTagCompound nbt) {
		func_70012_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"), nbt.func_74760_g("Yaw"), nbt.func_74760_g("Pitch"));
		air = nbt.func_74762_e("Air");
		func_70037_a(nbt);
	}
}
