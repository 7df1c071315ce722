// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.RenderBlocks, written for this project from the mod's calls.
package net.minecraft.client.renderer;

public class RenderBlocks {
	public RenderBlocks() {
	}
}
