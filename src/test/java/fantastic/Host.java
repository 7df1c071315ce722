package fantastic;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * What the tests share: the mod loaded as the host loads it, and small worlds to run it in.
 */
public class Host {
	/** Loads the mod through the stand-in loader on the given side; code then runs on the server side. */
	public static void load(Side side) {
		Loader.load(FantasticMod.class, side);
		// Set after loading, so a client-side load still runs its client code, while code that
		// checks the effective side, like EntityNurseShark.setFish, writes during the tests.
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
	}

	/** A world with a floor of the given block at y 0 and water from y 1 to y depth, x and z from -8 to 8. */
	public static World sea(Block floor, int depth) {
		World world = new World();
		// A fixed seed gives each run of a test the same random draws.
		world.field_73012_v.setSeed(1);
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++) {
				// The floor is always laid, so a depth of 0 gives dry land.
				world.func_147465_d(x, 0, z, floor, 0, 2);
				for (int y = 1; y <= depth; y++)
					world.func_147465_d(x, y, z, Blocks.field_150355_j, 0, 2);
			}
		return world;
	}

	/** A player spawned at the given place. */
	public static EntityPlayer player(World world, double x, double y, double z) {
		EntityPlayer player = new EntityPlayer(world);
		player.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(player);
		return player;
	}

	public static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}
