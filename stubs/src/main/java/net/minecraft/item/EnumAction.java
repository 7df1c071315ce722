// Stand-in for Minecraft 1.7.10's net.minecraft.item.EnumAction, written for this project from the mod's calls.
package net.minecraft.item;

public enum EnumAction {
	none, block, bow, eat, drink
}
