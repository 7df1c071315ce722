package fantastic.entities;

import java.util.Random;

import net.minecraft.world.World;

/**
 * A basic fish with texture 6, so the net gives back the sized fish of damage 6.
 */
public class EntityCaveFish extends EntityBasicFish {
	private static Random rand = new Random();

	public EntityCaveFish(World world) {
		// Size index 0 to 4, as the other fish draw it.
		this(world, rand.nextInt(5));
	}

	/**
	 * Texture 6 is index 6 of the Names tables, the "cavefish" entries.
	 */
	public EntityCaveFish(World world, int size) {
		super(world, 6, size);
	}
}
