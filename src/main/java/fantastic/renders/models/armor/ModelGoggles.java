/*
 * Builds a head-worn model for a ModelBiped subclass by creating thirteen ModelRenderer pieces in
 * the constructor, each given the same 64 by 64 values and zero-rotation setup (one piece aside),
 * and then handing every piece to the inherited field_78116_c through func_78792_a. All shape data
 * is fixed at construction. The two overridden methods only forward to the superclass, so each
 * frame's behaviour is inherited, apart from an extra func_78087_a call after rendering.
 */
package fantastic.renders.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGoggles extends ModelBiped {
	/**
	 * Each piece is assigned once in the constructor and not reassigned anywhere in this class.
	 */
	ModelRenderer frame6;
	ModelRenderer frame5;
	ModelRenderer frame4;
	ModelRenderer frame1;
	ModelRenderer frame2;
	ModelRenderer frame3;
	ModelRenderer snorklemouthpeice2;
	ModelRenderer snorklemouthpeice1;
	ModelRenderer snorkle1;
	ModelRenderer snorkle3;
	ModelRenderer snorkle2;
	ModelRenderer glass;
	ModelRenderer headstrap;

	public ModelGoggles(float scale) {
		// The 64 and 64 here match the two fields below and every piece's func_78787_b(64, 64)
		// call, so change them all together to keep them consistent.
		super(scale, 0, 64, 64);

		field_78090_t = 64;
		field_78089_u = 64;
		// Every piece follows the same five steps: constructor integers, func_78789_a,
		// func_78793_a(0, 0, 0), func_78787_b(64, 64), field_78809_i = true, then setRotation.
		this.frame6 = new ModelRenderer(this, 24, 42);
		this.frame6.func_78789_a(1.0F, -3.0F, -5.0F, 4, 1, 1);
		this.frame6.func_78793_a(0F, 0F, 0F);
		this.frame6.func_78787_b(64, 64);
		this.frame6.field_78809_i = true;
		setRotation(this.frame6, 0F, 0F, 0F);
		this.frame5 = new ModelRenderer(this, 25, 48);
		this.frame5.func_78789_a(-1.0F, -4.0F, -5.0F, 2, 1, 1);
		this.frame5.func_78793_a(0F, 0F, 0F);
		this.frame5.func_78787_b(64, 64);
		this.frame5.field_78809_i = true;
		setRotation(this.frame5, 0F, 0F, 0F);
		this.frame4 = new ModelRenderer(this, 24, 42);
		// frame4 mirrors frame6 about zero on the first axis: -5.0 with a first size of 4 ends at
		// -1, matching frame6's start of 1.0. Both reuse the constructor integers 24, 42.
		this.frame4.func_78789_a(-5.0F, -3.0F, -5.0F, 4, 1, 1);
		this.frame4.func_78793_a(0F, 0F, 0F);
		this.frame4.func_78787_b(64, 64);
		this.frame4.field_78809_i = true;
		setRotation(this.frame4, 0F, 0F, 0F);
		this.frame1 = new ModelRenderer(this, 19, 42);
		// frame1 and frame3 are the same kind of mirror pair: -5.0 plus 1 gives -4, matching
		// frame3's 4.0. Both use 19, 42.
		this.frame1.func_78789_a(-5.0F, -7.0F, -5.0F, 1, 4, 1);
		this.frame1.func_78793_a(0F, 0F, 0F);
		this.frame1.func_78787_b(64, 64);
		this.frame1.field_78809_i = true;
		setRotation(this.frame1, 0F, 0F, 0F);
		this.frame2 = new ModelRenderer(this, 23, 39);
		this.frame2.func_78789_a(-4.0F, -7.0F, -5.0F, 8, 1, 1);
		this.frame2.func_78793_a(0F, 0F, 0F);
		this.frame2.func_78787_b(64, 64);
		this.frame2.field_78809_i = true;
		setRotation(this.frame2, 0F, 0F, 0F);
		this.frame3 = new ModelRenderer(this, 19, 42);
		this.frame3.func_78789_a(4.0F, -7.0F, -5.0F, 1, 4, 1);
		this.frame3.func_78793_a(0F, 0F, 0F);
		this.frame3.func_78787_b(64, 64);
		this.frame3.field_78809_i = true;
		setRotation(this.frame3, 0F, 0F, 0F);
		this.snorklemouthpeice2 = new ModelRenderer(this, 26, 32);
		this.snorklemouthpeice2.func_78789_a(-1.0F, -2.0F, -5.5F, 2, 2, 2);
		this.snorklemouthpeice2.func_78793_a(0F, 0F, 0F);
		this.snorklemouthpeice2.func_78787_b(64, 64);
		this.snorklemouthpeice2.field_78809_i = true;
		setRotation(this.snorklemouthpeice2, 0F, 0F, 0F);
		this.snorklemouthpeice1 = new ModelRenderer(this, 25, 36);
		this.snorklemouthpeice1.func_78789_a(-2.0F, -2.0F, -5.0F, 4, 1, 1);
		this.snorklemouthpeice1.func_78793_a(0F, 0F, 0F);
		this.snorklemouthpeice1.func_78787_b(64, 64);
		this.snorklemouthpeice1.field_78809_i = true;
		setRotation(this.snorklemouthpeice1, 0F, 0F, 0F);
		this.snorkle1 = new ModelRenderer(this, 0, 34);
		this.snorkle1.func_78789_a(1.0F, -1.0F, -5.3F, 4, 1, 1);
		this.snorkle1.func_78793_a(0F, 0F, 0F);
		this.snorkle1.func_78787_b(64, 64);
		this.snorkle1.field_78809_i = true;
		setRotation(this.snorkle1, 0F, 0F, 0F);
		this.snorkle3 = new ModelRenderer(this, 17, 32);
		this.snorkle3.func_78789_a(4.0F, -9.5F, -1.5F, 1, 6, 1);
		this.snorkle3.func_78793_a(0F, 0F, 0F);
		this.snorkle3.func_78787_b(64, 64);
		this.snorkle3.field_78809_i = true;
		setRotation(this.snorkle3, 0F, 0F, 0F);
		this.snorkle2 = new ModelRenderer(this, 12, 31);
		this.snorkle2.func_78789_a(4.0F, -2.0F, -4.0F, 1, 5, 1);
		this.snorkle2.func_78793_a(0F, 0F, 0F);
		this.snorkle2.func_78787_b(64, 64);
		this.snorkle2.field_78809_i = true;
		// snorkle2 is the only piece with a nonzero setRotation; -0.7853982 is -π/4 to seven
		// digits, applied to the first of the three fields.
		setRotation(this.snorkle2, -0.7853982F, 0F, 0F);
		this.glass = new ModelRenderer(this, 24, 45);
		// The third size argument is 0, unlike every other piece, which has at least 1 in each
		// size.
		this.glass.func_78789_a(-4.0F, -6.0F, -4.6F, 8, 3, 0);
		this.glass.func_78793_a(0F, 0F, 0F);
		this.glass.func_78787_b(64, 64);
		this.glass.field_78809_i = true;
		setRotation(this.glass, 0F, 0F, 0F);
		this.headstrap = new ModelRenderer(this, 0, 21);
		this.headstrap.func_78789_a(-4.5F, -6.0F, -4.5F, 9, 1, 9);
		this.headstrap.func_78793_a(0F, 0F, 0F);
		this.headstrap.func_78787_b(64, 64);
		this.headstrap.field_78809_i = true;
		setRotation(this.headstrap, 0F, 0F, 0F);

		// These calls must come after all pieces are built, because an unassigned field would be
		// null here. All thirteen pieces are passed, each exactly once.
		this.field_78116_c.func_78792_a(this.frame1);
		this.field_78116_c.func_78792_a(this.frame2);
		this.field_78116_c.func_78792_a(this.frame3);
		this.field_78116_c.func_78792_a(this.frame4);
		this.field_78116_c.func_78792_a(this.frame5);
		this.field_78116_c.func_78792_a(this.frame6);
		this.field_78116_c.func_78792_a(this.snorklemouthpeice1);
		this.field_78116_c.func_78792_a(this.snorklemouthpeice2);
		this.field_78116_c.func_78792_a(this.snorkle1);
		this.field_78116_c.func_78792_a(this.snorkle2);
		this.field_78116_c.func_78792_a(this.snorkle3);
		this.field_78116_c.func_78792_a(this.glass);
		this.field_78116_c.func_78792_a(this.headstrap);
		// field_78114_d is the only inherited part other than field_78116_c that the constructor
		// touches.
		this.field_78114_d.field_78806_j = false;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// The super call runs first, then func_78087_a runs again with the same arguments. Since
		// that override only forwards to super, this class adds no per-frame changes of its own.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	}

	/**
	 * Overwrites all three fields rather than adding to them, so a second call replaces the first.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// Pure delegation, so any pose logic comes entirely from ModelBiped.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
