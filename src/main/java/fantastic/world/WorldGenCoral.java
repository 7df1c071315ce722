package fantastic.world;

import fantastic.blocks.BlockCoral;

import net.minecraft.block.Block;

public class WorldGenCoral {
	/**
	 * True for the mod's whole coral blocks, the reef that bush coral may stand on.
	 */
	public static boolean isBlock(Block block) {
		// Subclasses of BlockCoral count too, and a null block gives false.
		return block instanceof BlockCoral;
	}
}
