// Stand-in for Minecraft 1.7.10's net.minecraft.potion.Potion, written for this project from the mod's calls.
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76421_d = new Potion(2, "potion.moveSlowdown");
	public static final Potion field_76439_r = new Potion(16, "potion.nightVision");

	public final int field_76415_H;
	private final String name;

	protected Potion(int id, String name) {
		field_76415_H = id;
		this.name = name;
		field_76425_a[id] = this;
	}
}
