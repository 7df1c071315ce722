// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.Render, written for this project from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	/** The texture of the entity. */
	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** Draws the entity at the given offset from the camera. */
	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** Binds the entity's texture. */
	protected void func_110777_b(Entity entity) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(func_110775_a(entity));
	}
}
