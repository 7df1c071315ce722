// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBiped, written for this project from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
	/** Head. */
	public ModelRenderer field_78116_c;
	/** Headwear. */
	public ModelRenderer field_78114_d;
	/** Body. */
	public ModelRenderer field_78115_e;
	/** Right arm. */
	public ModelRenderer field_78112_f;
	/** Left arm. */
	public ModelRenderer field_78113_g;
	/** Right leg. */
	public ModelRenderer field_78123_h;
	/** Left leg. */
	public ModelRenderer field_78124_i;
	/** Item held in the right hand (0 none). */
	public int field_78120_m;
	/** Sneaking. */
	public boolean field_78117_n;
	/** Aiming a bow. */
	public boolean field_78118_o;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float scale) {
		this(scale, 0.0F, 64, 32);
	}

	/** Builds the seven parts; every box grows by scale, and yOffset lowers every rotation point. */
	public ModelBiped(float scale, float yOffset, int texW, int texH) {
		field_78090_t = texW;
		field_78089_u = texH;

		field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale, false, 0.0F, yOffset, 0.0F);
		field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F, false, 0.0F, yOffset, 0.0F);
		field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, scale, false, 0.0F, yOffset, 0.0F);
		field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, scale, false, -5.0F, 2.0F + yOffset, 0.0F);
		field_78113_g = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, scale, true, 5.0F, 2.0F + yOffset, 0.0F);
		field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, false, -1.9F, 12.0F + yOffset, 0.0F);
		field_78124_i = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, true, 1.9F, 12.0F + yOffset, 0.0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float inflate, boolean mirror, float px, float py, float pz) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.field_78809_i = mirror;
		r.func_78790_a(x, y, z, w, h, d, inflate);
		r.func_78793_a(px, py, pz);
		return r;
	}

	/** Poses the parts, then draws the seven of them. */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Ignores the child flag; Minecraft shrinks and shifts a child's parts.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		field_78116_c.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
	}

	/** Turns the head (and headwear) by the head yaw and pitch, given in degrees. */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Minecraft also swings the limbs and poses sneaking and bow aim; here only the head
		// turns.
		float toRadians = (float) Math.PI / 180.0F;
		field_78116_c.field_78796_g = netHeadYaw * toRadians;
		field_78116_c.field_78795_f = headPitch * toRadians;
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
	}
}
