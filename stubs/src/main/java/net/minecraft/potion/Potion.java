// Stand-in for Minecraft 1.7.10's net.minecraft.potion.Potion, written for this project from the mod's calls.
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76421_d = new Potion(2);
	public static final Potion field_76439_r = new Potion(16);

	public final int field_76415_H;

	protected Potion(int id) {
		field_76415_H = id;
		field_76425_a[id] = this;
	}
}
