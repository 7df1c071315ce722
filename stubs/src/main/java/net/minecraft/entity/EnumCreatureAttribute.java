// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EnumCreatureAttribute, written for this project from the mod's calls.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
