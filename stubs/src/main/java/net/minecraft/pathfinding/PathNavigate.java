// Stand-in for Minecraft 1.7.10's net.minecraft.pathfinding.PathNavigate, written for this project from the mod's calls.
package net.minecraft.pathfinding;

/** Held by a living entity; the stand-in finds no paths. */
public class PathNavigate {
	public void func_75491_a(boolean avoidsWater) {
	}
}
