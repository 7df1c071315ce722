// Stand-in for Minecraft 1.7.10's net.minecraft.potion.PotionEffect, written for this project from the mod's calls.
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private int duration;

	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
		this.duration = duration;
	}

	public int func_76456_a() {
		return id;
	}

	/** Counts one tick down; false once the effect has run out. */
	public boolean func_76455_a() {
		// Applies nothing to an entity, unlike Minecraft's.
		if (duration > 0)
			duration--;
		return duration > 0;
	}
}
