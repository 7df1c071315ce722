// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBase, written for this project from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase {
	/** Texture width in pixels. */
	public int field_78090_t = 64;
	/** Texture height in pixels. */
	public int field_78089_u = 32;
	/** Whether the entity is riding. */
	public boolean field_78093_q;
	/** Whether the entity is a child. */
	public boolean field_78091_s;

	public ModelBase() {
	}

	/** Renders the model; the base draws nothing. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	/** Sets the pose for this frame; the base sets nothing. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
	}
}
