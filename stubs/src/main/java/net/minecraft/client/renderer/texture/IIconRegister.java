// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.IIconRegister, written for this project from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
	/** Registers an icon by name ("domain:name") and returns it. */
	IIcon func_94245_a(String name);
}
