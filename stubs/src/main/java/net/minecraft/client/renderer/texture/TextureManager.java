// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager, written for this project from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture bound last, or null. */
	public ResourceLocation bound;

	/** Binds a texture. */
	public void func_110577_a(ResourceLocation loc) {
		// Only records the location; Minecraft also loads and binds the texture.
		bound = loc;
	}
}
