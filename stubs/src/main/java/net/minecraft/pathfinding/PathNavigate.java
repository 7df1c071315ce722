// Stand-in for Minecraft 1.7.10's net.minecraft.pathfinding.PathNavigate, written for this project from the mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
	private final EntityLiving entity;
	private boolean avoidsWater;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
	}

	public void func_75491_a(boolean avoidsWater) {
		this.avoidsWater = avoidsWater;
	}
}
