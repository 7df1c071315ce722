// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.attributes.IAttribute, written for this project from the mod's calls.
package net.minecraft.entity.ai.attributes;

/**
 * A class here; Minecraft's IAttribute is an interface.
 */
public class IAttribute {
	private final double defaultValue;

	public IAttribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
