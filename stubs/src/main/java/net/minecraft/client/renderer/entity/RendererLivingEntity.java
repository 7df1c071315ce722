// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.entity.RendererLivingEntity, written for this project from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public abstract class RendererLivingEntity extends Render {
	/** The main model. */
	public ModelBase field_77045_g;
	private final float shadowSize;

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		this.field_77045_g = model;
		this.shadowSize = shadowSize;
	}

	/** Binds the entity's texture and draws the main model for it, moved to (x, y, z). */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		try {
			GL11.glTranslated(x, y, z);
			func_110777_b(entity);
			// Limb swing and head angles are always 0 here, unlike Minecraft, which takes them
			// from the entity.
			field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
		} finally {
			GL11.glPopMatrix();
		}
	}
}
