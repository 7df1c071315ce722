// Stand-in for Minecraft 1.7.10's net.minecraft.entity.SharedMonsterAttributes, written for this project from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new IAttribute(20.0D);
	public static final IAttribute field_111265_b = new IAttribute(32.0D);
	public static final IAttribute field_111263_d = new IAttribute(0.7D);
}
