/*
 * Builds a body-worn model for a ModelBiped subclass: six ModelRenderer pieces are created in the
 * constructor with identical setup steps and all passed to the inherited field_78115_e through
 * func_78792_a. Every rotation is zero. The render and func_78087_a overrides only forward to the
 * superclass, in the same pattern as ModelGoggles.
 */
package fantastic.renders.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelScubaTank extends ModelBiped {
	ModelRenderer straps;
	ModelRenderer airtanks;
	ModelRenderer tanktop1R;
	ModelRenderer tanktop1L;
	ModelRenderer tanktop2R;
	ModelRenderer tanktop2L;

	public ModelScubaTank(float scale) {
		// These 64s must stay equal to the two fields below and each piece's func_78787_b(64, 64)
		// values.
		super(scale, 0, 64, 64);

		field_78090_t = 64;
		field_78089_u = 64;
		this.straps = new ModelRenderer(this, 41, 35);
		// straps and airtanks share 8 as their first size. airtanks starts at 2.0 on the third
		// axis, which is where straps ends: -2 plus 4.
		this.straps.func_78789_a(-4.0F, 0.0F, -2.0F, 8, 12, 4);
		this.straps.func_78793_a(0F, 0F, 0F);
		this.straps.func_78787_b(64, 64);
		this.straps.field_78809_i = true;
		setRotation(this.straps, 0F, 0F, 0F);
		this.airtanks = new ModelRenderer(this, 40, 51);
		this.airtanks.func_78789_a(-4.0F, 1.0F, 2.0F, 8, 9, 4);
		this.airtanks.func_78793_a(0F, 0F, 0F);
		this.airtanks.func_78787_b(64, 64);
		this.airtanks.field_78809_i = true;
		setRotation(this.airtanks, 0F, 0F, 0F);
		this.tanktop1R = new ModelRenderer(this, 32, 51);
		// Mirror pair with tanktop1L: -3.0 plus 2 gives -1, matching 1.0. Both use the integers
		// 32, 51.
		this.tanktop1R.func_78789_a(-3.0F, 0.0F, 3.0F, 2, 1, 2);
		this.tanktop1R.func_78793_a(0F, 0F, 0F);
		this.tanktop1R.func_78787_b(64, 64);
		this.tanktop1R.field_78809_i = true;
		setRotation(this.tanktop1R, 0F, 0F, 0F);
		this.tanktop1L = new ModelRenderer(this, 32, 51);
		this.tanktop1L.func_78789_a(1.0F, 0.0F, 3.0F, 2, 1, 2);
		this.tanktop1L.func_78793_a(0F, 0F, 0F);
		this.tanktop1L.func_78787_b(64, 64);
		this.tanktop1L.field_78809_i = true;
		setRotation(this.tanktop1L, 0F, 0F, 0F);
		this.tanktop2R = new ModelRenderer(this, 28, 54);
		// Mirror pair with tanktop2L: -3.5 plus 3 gives -0.5, matching 0.5. Both use 28, 54.
		this.tanktop2R.func_78789_a(-3.5F, 0.5F, 2.5F, 3, 1, 3);
		this.tanktop2R.func_78793_a(0F, 0F, 0F);
		this.tanktop2R.func_78787_b(64, 64);
		this.tanktop2R.field_78809_i = true;
		setRotation(this.tanktop2R, 0F, 0F, 0F);
		this.tanktop2L = new ModelRenderer(this, 28, 54);
		this.tanktop2L.func_78789_a(0.5F, 0.5F, 2.5F, 3, 1, 3);
		this.tanktop2L.func_78793_a(0F, 0F, 0F);
		this.tanktop2L.func_78787_b(64, 64);
		this.tanktop2L.field_78809_i = true;
		setRotation(this.tanktop2L, 0F, 0F, 0F);

		// Must follow construction of all six pieces. Each is passed exactly once, and none goes
		// to field_78116_c.
		this.field_78115_e.func_78792_a(this.straps);
		this.field_78115_e.func_78792_a(this.airtanks);
		this.field_78115_e.func_78792_a(this.tanktop1R);
		this.field_78115_e.func_78792_a(this.tanktop1L);
		this.field_78115_e.func_78792_a(this.tanktop2R);
		this.field_78115_e.func_78792_a(this.tanktop2L);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Calls super first, then func_78087_a, which itself only calls super, so nothing
		// tank-specific happens per frame.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	}

	/**
	 * Identical to ModelGoggles' private copy. In this class it only ever receives zeros.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// No changes beyond ModelBiped's own pose logic.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
