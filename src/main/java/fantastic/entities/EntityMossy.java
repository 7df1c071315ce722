package fantastic.entities;

import java.util.Random;

import net.minecraft.world.World;

/**
 * A basic fish with texture 8, so the net gives back the sized fish of damage 8.
 */
public class EntityMossy extends EntityBasicFish {
	private static Random rand = new Random();

	public EntityMossy(World world) {
		// Size index 0 to 4, as the other fish draw it.
		this(world, rand.nextInt(5));
	}

	/**
	 * Texture 8 is index 8 of the Names tables, the "mossy" entries.
	 */
	public EntityMossy(World world, int size) {
		super(world, 8, size);
	}
}
