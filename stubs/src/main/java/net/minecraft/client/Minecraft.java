// Stand-in for Minecraft 1.7.10's net.minecraft.client.Minecraft, written for this project from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	/** The texture manager. */
	public TextureManager field_71446_o = new TextureManager();

	private Minecraft() {
	}

	/** The one shared client. */
	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
