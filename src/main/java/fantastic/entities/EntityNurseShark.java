package fantastic.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A basic fish that holds a number of fish in its mouth (watcher slot 23, 0 at first); the model
 * draws up to two of them.
 */
public class EntityNurseShark extends EntityBasicFish {

	public EntityNurseShark(World world) {
		// Size index 3 is render size 1.0, the size the random fish item gives a shark.
		this(world, 0, 3);
	}

	/**
	 * A size outside 0 to 4 (the item's 20, 35, 50) leaves the render size for the caller to set.
	 */
	public EntityNurseShark(World world, int texture, int size) {
		super(world, texture, size);
	}

	public int getFish() {
		return field_70180_af.func_75679_c(23);
	}

	/**
	 * A call on the client side leaves the value unchanged, so only the server side ever sets the
	 * count.
	 */
	private void setFish(int fish) {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			field_70180_af.func_75692_b(23, Integer.valueOf(fish));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// EntityBasicFish uses 17, 19, 21 and 22.
		field_70180_af.func_75682_a(23, Integer.valueOf(0));
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Saved under "Fish", the key read back below.
		nbt.func_74768_a("Fish", getFish());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Goes through setFish, so reading NBT on the client side does not change the count.
		setFish(nbt.func_74762_e("Fish"));
	}
}
