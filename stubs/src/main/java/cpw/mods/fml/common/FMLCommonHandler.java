// Stand-in for Forge/FML 1.7.10's cpw.mods.fml.common.FMLCommonHandler, written for this project from the mod's calls.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side side = Side.SERVER;
	private Side effectiveSide = Side.SERVER;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/** The side the game was started as (set by the loader). */
	public Side getSide() {
		return side;
	}

	public void setSide(Side side) {
		this.side = side;
	}

	/** The side of the running code: SERVER unless a caller has set CLIENT. */
	public Side getEffectiveSide() {
		// Forge derives this from the running thread instead.
		return effectiveSide;
	}

	public void setEffectiveSide(Side side) {
		this.effectiveSide = side;
	}
}
