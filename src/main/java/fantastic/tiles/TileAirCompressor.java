package fantastic.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * State of an air compressor, read by RenderAirCompressor: which tank set it holds and the tank
 * damage, whose parity picks the pump pose. The state comes from NBT.
 */
public class TileAirCompressor extends TileEntity {
	/**
	 * There are no setters: a new tile holds false, false and 0, and only reading NBT changes
	 * these.
	 */
	private boolean singleTank;
	private boolean doubleTank;
	private int tankDamage;

	public boolean getSingleTank() {
		return singleTank;
	}

	public boolean getDoubleTank() {
		return doubleTank;
	}

	public int getTankDamage() {
		return tankDamage;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Uses the same keys that are read below, so a saved tile reads back with the same state.
		nbt.func_74757_a("SingleTank", singleTank);
		nbt.func_74757_a("DoubleTank", doubleTank);
		nbt.func_74768_a("TankDamage", tankDamage);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		singleTank = nbt.func_74767_n("SingleTank");
		doubleTank = nbt.func_74767_n("DoubleTank");
		tankDamage = nbt.func_74762_e("TankDamage");
	}
}
