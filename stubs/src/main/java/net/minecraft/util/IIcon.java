// Stand-in for Minecraft 1.7.10's net.minecraft.util.IIcon, written for this project from the mod's calls.
package net.minecraft.util;

public interface IIcon {
	/** The name the icon was registered under. */
	String func_94215_i();
}
