package fantastic.entities;

import java.util.Random;

import net.minecraft.world.World;

/**
 * A basic fish with texture 7, so the net gives back the sized fish of damage 7.
 */
public class EntityFeeder extends EntityBasicFish {
	private static Random rand = new Random();

	public EntityFeeder(World world) {
		// Size index 0 to 4, as the other fish draw it.
		this(world, rand.nextInt(5));
	}

	/**
	 * Texture 7 is index 7 of the Names tables, the "feeder" entries.
	 */
	public EntityFeeder(World world, int size) {
		super(world, 7, size);
	}
}
