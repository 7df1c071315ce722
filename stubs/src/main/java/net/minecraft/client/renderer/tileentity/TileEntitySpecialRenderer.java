// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer, written for this project from the mod's calls.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer {
	/** Draws the tile entity at the given offset from the camera. */
	public abstract void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks);
}
