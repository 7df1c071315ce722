// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityCreature, written for this project from the mod's calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) {
		super(world);
	}
}
