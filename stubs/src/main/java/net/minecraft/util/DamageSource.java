// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource, written for this project from the mod's calls.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");

	public final String field_76373_n;

	public DamageSource(String type) {
		field_76373_n = type;
	}
}
