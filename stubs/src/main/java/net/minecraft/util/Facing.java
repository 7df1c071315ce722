// Stand-in for Minecraft 1.7.10's net.minecraft.util.Facing, written for this project from the mod's calls.
package net.minecraft.util;

/** Offsets of the six faces: 0 down, 1 up, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x). */
public class Facing {
	public static final int[] field_71586_b = { 0, 0, 0, 0, -1, 1 };
	public static final int[] field_71587_c = { -1, 1, 0, 0, 0, 0 };
	public static final int[] field_71585_d = { 0, 0, -1, 1, 0, 0 };
}
