package fantastic.entities;

import net.minecraft.world.World;

/**
 * A basic fish released from the random fish item (damage 0).
 */
public class EntitySailfish extends EntityBasicFish {

	/**
	 * The host rebuilds saved entities through this (World) constructor.
	 */
	public EntitySailfish(World world) {
		super(world);
	}
}
