/*
 * Builds and animates a blocky fish model with a long snout and lower jaw, fins, horns and
 * whiskers, for the catfish entity. The constructor lays out every box, its pivot and its rest
 * angles, then chains six body segments so each one hangs from the one before, with fins hung on
 * the segments they belong to. Each frame the render method first recomputes the swim angles and
 * then draws the head parts and the first body segment. Drawing that segment carries every
 * attached part with it. The swim wave's speed depends on a scale factor kept between calls from
 * the last catfish seen.
 */
package fantastic.renders.models;

import fantastic.entities.EntityCatfish;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

//LongSnouts are Catfish
public class ModelLongSnout extends ModelBase {
	/**
	 * The nose, snout_top, head, horn, whisker and jaw parts are drawn one by one and are not
	 * animated. Every other part is reached only through bodysegment1's chain of children.
	 */
	ModelRenderer nose;
	ModelRenderer snout_top;
	ModelRenderer headtop;
	ModelRenderer headfin;
	ModelRenderer hornL;
	ModelRenderer hornR;
	ModelRenderer Lwisker;
	ModelRenderer Rwisker;
	ModelRenderer normal_jaw;
	ModelRenderer long_bottom_jaw;
	ModelRenderer bodysegment1;
	ModelRenderer frontfinL;
	ModelRenderer frontfinR;
	ModelRenderer bodysegment2;
	ModelRenderer altsidefinR;
	ModelRenderer bottemfin;
	ModelRenderer topfin;
	ModelRenderer sidefinL;
	ModelRenderer altsidefinL;
	ModelRenderer sidefinR;
	ModelRenderer bodysegment3;
	ModelRenderer bodysegment4;
	ModelRenderer backfinL;
	ModelRenderer backfinR;
	ModelRenderer bodysegment5;
	ModelRenderer bodysegment6;
	ModelRenderer tail;

	public ModelLongSnout() {
		// Both are set to 128, matching the 128 by 128 texture size passed to every part below.
		field_78090_t = 128;
		field_78089_u = 128;

		nose = new ModelRenderer(this, 0, 73);
		nose.func_78789_a(-1.2f, -1.2f, -14.0f, 1, 1, 18);
		nose.func_78793_a(0.0f, 1.0f, -20.0f);
		nose.func_78787_b(128, 128);
		nose.field_78809_i = true;
		// 0.7853982 is a quarter of pi, so the square nose bar turns 45 degrees about its long
		// axis.
		setRotation(nose, 0.0f, 0.0f, 0.7853982f);
		snout_top = new ModelRenderer(this, 0, 15);
		snout_top.func_78789_a(-2.5f, -1.0f, -14.0f, 5, 2, 16);
		snout_top.func_78793_a(0.0f, 1.0f, -19.0f);
		snout_top.func_78787_b(128, 128);
		snout_top.field_78809_i = true;
		setRotation(snout_top, 0.0f, 0.0f, 0.0f);
		headtop = new ModelRenderer(this, 0, 0);
		headtop.func_78789_a(-3.0f, 0.0f, 0.0f, 6, 8, 7);
		headtop.func_78793_a(0.0f, 1.0f, -18.0f);
		headtop.func_78787_b(128, 128);
		headtop.field_78809_i = true;
		// The head top, head fin, horns and whiskers all share the pivot (0, 1, -18), so their
		// tilts turn about one point.
		setRotation(headtop, 0.7853982f, 0.0f, 0.0f);
		headfin = new ModelRenderer(this, 85, 34);
		headfin.func_78789_a(0.0f, -5.0f, -4.0f, 0, 11, 19);
		headfin.func_78793_a(0.0f, 1.0f, -18.0f);
		headfin.func_78787_b(128, 128);
		headfin.field_78809_i = true;
		setRotation(headfin, 0.7853982f, 0.0f, 0.0f);
		hornL = new ModelRenderer(this, 26, 17);
		hornL.func_78789_a(0.0f, 1.0f, 5.0f, 1, 1, 10);
		hornL.func_78793_a(0.0f, 1.0f, -18.0f);
		hornL.func_78787_b(128, 128);
		hornL.field_78809_i = true;
		setRotation(hornL, 0.9250245f, 0.2617994f, 0.2617994f);
		hornR = new ModelRenderer(this, 26, 17);
		hornR.func_78789_a(-1.0f, 1.0f, 5.0f, 1, 1, 10);
		hornR.func_78793_a(0.0f, 1.0f, -18.0f);
		hornR.func_78787_b(128, 128);
		hornR.field_78809_i = true;
		// The right horn is the left horn with its y and z angles negated (0.2617994 is pi/12), so
		// the pair stays symmetric.
		setRotation(hornR, 0.9250245f, -0.2617994f, -0.2617994f);
		Lwisker = new ModelRenderer(this, 28, 24);
		Lwisker.func_78789_a(2.0f, 0.0f, 0.0f, 0, 13, 13);
		Lwisker.func_78793_a(0.0f, 1.0f, -18.0f);
		Lwisker.func_78787_b(128, 128);
		Lwisker.field_78809_i = true;
		// The whiskers are flat boxes with zero width, so each shows as a single textured plane.
		setRotation(Lwisker, 0.0f, 0.2617994f, -0.6108652f);
		Rwisker = new ModelRenderer(this, 28, 24);
		Rwisker.func_78789_a(-2.0f, 0.0f, 0.0f, 0, 13, 13);
		Rwisker.func_78793_a(0.0f, 1.0f, -18.0f);
		Rwisker.func_78787_b(128, 128);
		Rwisker.field_78809_i = true;
		setRotation(Rwisker, 0.0f, -0.2617994f, 0.6108652f);
		normal_jaw = new ModelRenderer(this, 0, 15);
		normal_jaw.func_78789_a(-2.5f, -5.0f, -2.0f, 5, 6, 2);
		normal_jaw.func_78793_a(0.0f, 5.0f, -13.0f);
		normal_jaw.func_78787_b(128, 128);
		normal_jaw.field_78809_i = true;
		setRotation(normal_jaw, 0.8726646f, 0.0f, 0.0f);
		long_bottom_jaw = new ModelRenderer(this, 0, 33);
		long_bottom_jaw.func_78789_a(-2.5f, -1.0f, -21.0f, 5, 2, 18);
		long_bottom_jaw.func_78793_a(0.0f, 3.0f, -12.0f);
		long_bottom_jaw.func_78787_b(128, 128);
		long_bottom_jaw.field_78809_i = true;
		setRotation(long_bottom_jaw, 0.0f, 0.0f, 0.0f);
		frontfinL = new ModelRenderer(this, 102, 26);
		frontfinL.func_78789_a(2.0f, 5.0f, -3.0f, 0, 14, 13);
		frontfinL.func_78793_a(0.0f, 1.0f, 4.0f);
		frontfinL.func_78787_b(128, 128);
		frontfinL.field_78809_i = true;
		setRotation(frontfinL, 0.3316126f, 0.1396263f, -0.2617994f);
		frontfinR = new ModelRenderer(this, 102, 26);
		frontfinR.func_78789_a(-2.0f, 5.0f, -3.0f, 0, 14, 13);
		frontfinR.func_78793_a(0.0f, 1.0f, 4.0f);
		frontfinR.func_78787_b(128, 128);
		frontfinR.field_78809_i = true;
		setRotation(frontfinR, 0.3316126f, -0.1396263f, 0.2617994f);
		altsidefinR = new ModelRenderer(this, 67, 64);
		altsidefinR.func_78789_a(-1.0f, 0.0f, -3.0f, 21, 0, 19);
		altsidefinR.func_78793_a(-4.0f, 1.0f, 3.0f);
		altsidefinR.func_78787_b(128, 128);
		altsidefinR.field_78809_i = true;
		// 2.879793 is pi minus 0.2617994, which flips this flat fin to the opposite side of the
		// left copy's 0.2617994 tilt.
		setRotation(altsidefinR, 0.0f, 0.0f, 2.879793f);
		bottemfin = new ModelRenderer(this, 40, 55);
		bottemfin.func_78789_a(0.0f, -1.0f, -6.0f, 0, 17, 20);
		bottemfin.func_78793_a(0.0f, 6.0f, -2.0f);
		bottemfin.func_78787_b(128, 128);
		bottemfin.field_78809_i = true;
		setRotation(bottemfin, 0.2443461f, 0.0f, 0.0f);
		topfin = new ModelRenderer(this, 41, 31);
		topfin.func_78789_a(0.0f, -23.0f, -8.0f, 0, 22, 22);
		topfin.func_78793_a(0.0f, -1.0f, 8.0f);
		topfin.func_78787_b(128, 128);
		topfin.field_78809_i = true;
		setRotation(topfin, -0.2268928f, 0.0f, 0.0f);
		sidefinL = new ModelRenderer(this, 0, 37);
		sidefinL.func_78789_a(0.0f, -8.0f, 0.0f, 0, 17, 19);
		sidefinL.func_78793_a(4.0f, 1.0f, 3.0f);
		sidefinL.func_78787_b(128, 128);
		sidefinL.field_78809_i = true;
		setRotation(sidefinL, 0.0f, 0.7853982f, 0.0f);
		altsidefinL = new ModelRenderer(this, 67, 64);
		altsidefinL.func_78789_a(-1.0f, 0.0f, -3.0f, 21, 0, 19);
		altsidefinL.func_78793_a(4.0f, 1.0f, 3.0f);
		altsidefinL.func_78787_b(128, 128);
		altsidefinL.field_78809_i = true;
		setRotation(altsidefinL, 0.0f, 0.0f, 0.2617994f);
		sidefinR = new ModelRenderer(this, 0, 37);
		sidefinR.func_78789_a(0.0f, -8.0f, 0.0f, 0, 17, 19);
		sidefinR.func_78793_a(-4.0f, 1.0f, 3.0f);
		sidefinR.func_78787_b(128, 128);
		sidefinR.field_78809_i = true;
		setRotation(sidefinR, 0.0f, -0.7853982f, 0.0f);
		bodysegment1 = new ModelRenderer(this, 26, 0);
		bodysegment1.func_78789_a(-4.0f, -3.7f, 0.0f, 8, 10, 7);
		bodysegment1.func_78793_a(0.0f, 0.0f, -13.0f);
		bodysegment1.func_78787_b(128, 128);
		bodysegment1.field_78809_i = true;
		setRotation(bodysegment1, 0.0f, 0.0f, 0.0f);
		bodysegment2 = new ModelRenderer(this, 56, 0);
		bodysegment2.func_78789_a(-4.466667f, -4.166667f, 0.0f, 9, 11, 9);
		// Once bodysegment2 is a child, this offset is measured from bodysegment1's pivot. At rest
		// it therefore sits at z = -13 + 6 = -7 in model space, and the same holds for each later
		// segment.
		bodysegment2.func_78793_a(0.0f, 0.0f, 6.0f);
		bodysegment2.func_78787_b(128, 128);
		bodysegment2.field_78809_i = true;
		setRotation(bodysegment2, 0.0f, 0.0f, 0.0f);
		bodysegment3 = new ModelRenderer(this, 92, 0);
		bodysegment3.func_78789_a(-4.0f, -2.7f, 0.0f, 8, 9, 10);
		bodysegment3.func_78793_a(0.0f, -1.0f, 9.0f);
		bodysegment3.func_78787_b(128, 128);
		bodysegment3.field_78809_i = true;
		setRotation(bodysegment3, 0.0f, 0.0f, 0.0f);
		bodysegment4 = new ModelRenderer(this, 42, 21);
		bodysegment4.func_78789_a(-3.5f, -1.7f, 0.0f, 7, 7, 8);
		bodysegment4.func_78793_a(0.0f, 0.0f, 10.0f);
		bodysegment4.func_78787_b(128, 128);
		bodysegment4.field_78809_i = true;
		setRotation(bodysegment4, 0.0f, 0.0f, 0.0f);
		bodysegment5 = new ModelRenderer(this, 72, 21);
		bodysegment5.func_78789_a(-2.5f, -0.7f, 0.0f, 5, 5, 8);
		bodysegment5.func_78793_a(0.0f, 0.0f, 7.0f);
		bodysegment5.func_78787_b(128, 128);
		bodysegment5.field_78809_i = true;
		setRotation(bodysegment5, 0.0f, 0.0f, 0.0f);
		bodysegment6 = new ModelRenderer(this, 98, 25);
		bodysegment6.func_78789_a(-1.0f, 0.3f, 0.0f, 2, 3, 4);
		bodysegment6.func_78793_a(0.0f, 0.0f, 7.0f);
		bodysegment6.func_78787_b(128, 128);
		bodysegment6.field_78809_i = true;
		setRotation(bodysegment6, 0.0f, 0.0f, 0.0f);
		tail = new ModelRenderer(this, 0, 66);
		tail.func_78789_a(0.0f, -0.7f, -2.0f, 0, 26, 26);
		tail.func_78793_a(0.0f, 0.0f, 3.0f);
		tail.func_78787_b(128, 128);
		tail.field_78809_i = true;
		setRotation(tail, 0.7853982f, 0.0f, 0.0f);
		backfinL = new ModelRenderer(this, 72, 21);
		backfinL.func_78789_a(0.0f, 3.0f, 2.0f, 0, 14, 15);
		backfinL.func_78793_a(0.0f, 0.0f, -1.0f);
		backfinL.func_78787_b(128, 128);
		backfinL.field_78809_i = true;
		setRotation(backfinL, 0.0f, 0.0f, -0.2617994f);
		backfinR = new ModelRenderer(this, 72, 21);
		backfinR.func_78789_a(-1.0f, 3.0f, 2.0f, 0, 14, 15);
		backfinR.func_78793_a(0.0f, 0.0f, -1.0f);
		backfinR.func_78787_b(128, 128);
		backfinR.field_78809_i = true;
		setRotation(backfinR, 0.0f, 0.0f, 0.2617994f);
		//add render part to there parents
		bodysegment1.func_78792_a(bodysegment2);
		// Each link makes the next segment a child of the previous one. A rotation on an earlier
		// segment therefore carries every later segment with it, and the angles add up along the
		// body.
		bodysegment2.func_78792_a(bodysegment3);
		bodysegment3.func_78792_a(bodysegment4);
		bodysegment4.func_78792_a(bodysegment5);
		bodysegment5.func_78792_a(bodysegment6);
		bodysegment6.func_78792_a(tail);
		// The fins are attached to the segment they sit on, so they sway with that segment instead
		// of staying fixed.
		bodysegment2.func_78792_a(topfin);
		bodysegment2.func_78792_a(altsidefinL);
		bodysegment2.func_78792_a(altsidefinR);
		bodysegment2.func_78792_a(sidefinL);
		bodysegment2.func_78792_a(sidefinR);
		bodysegment3.func_78792_a(bottemfin);
		bodysegment1.func_78792_a(frontfinL);
		bodysegment1.func_78792_a(frontfinR);
		bodysegment4.func_78792_a(backfinL);
		bodysegment4.func_78792_a(backfinR);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch, scale);
		// The angles are recomputed before any part is drawn. Without this the body would be drawn
		// at whatever angles the last call left.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		//render modle parts
		nose.func_78785_a(scale);
		snout_top.func_78785_a(scale);
		headtop.func_78785_a(scale);
		headfin.func_78785_a(scale);
		hornL.func_78785_a(scale);
		hornR.func_78785_a(scale);
		Lwisker.func_78785_a(scale);
		Rwisker.func_78785_a(scale);
		normal_jaw.func_78785_a(scale);
		long_bottom_jaw.func_78785_a(scale);
		// This one call draws the whole chain: body segments two to six, the tail and all fins
		// hanging from them.
		bodysegment1.func_78785_a(scale);
	}

	/**
	 * Sets a part's angles about x, y and z, in that order. The animation below writes only the y
	 * angle of the body segments.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Both fields live on the model, not the entity. They hold whatever the most recent catfish
	 * passed to the animation left in them.
	 */
	int extraSpeed = 1;
	float sizeChange = 1;

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale,
			Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
				entity);
		
		// For any entity that is not a catfish, both fields keep their previous values instead of
		// resetting.
		if(entity instanceof EntityCatfish){
			EntityCatfish fish = (EntityCatfish) entity;
			
			extraSpeed = fish.extraSpeed;
			if(fish.func_70090_H()){
				// In water the wave slows as the fish grows: a render size of 1.0 gives 0.7, and a
				// size of 2.0 gives 0.35.
				sizeChange = 0.7f/fish.getRenderSize();
				// Small fish get a fixed, faster 1.3. For example, a size of 0.5 would otherwise
				// give 1.4 from the division above.
				if(fish.getRenderSize() < 0.9f){
					sizeChange = 1.3f;
				}
			}else{
				// Out of water the wave runs at the base rate.
				sizeChange = 1;
			}
		}
		
		//animation of body
		float speed = 0.527f;
		// Each segment's side-to-side (y) angle follows the same periodic function of time. The
		// amplitudes shrink from 0.24 at the front to 0.12 at the back.
		bodysegment1.field_78796_g = 0.24f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed);
		// Each segment lags the one before by pi/6 (0.5235988), so the peak of the swing travels
		// from head to tail. Because the segments are chained, these angles add up along the body.
		bodysegment2.field_78796_g = 0.20f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed - 0.5235988f);
		bodysegment3.field_78796_g = 0.18f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed - 1.0471976f);
		bodysegment4.field_78796_g = 0.16f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed - 1.5707964f);
		bodysegment5.field_78796_g = 0.14f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed - 2.0943952f);
		// The last segment lags 5 pi/6 behind the first. The tail has no angle of its own and only
		// follows this segment's swing.
		bodysegment6.field_78796_g = 0.12f * MathHelper.func_76134_b(
				ageInTicks * sizeChange * speed - 2.6179938f);
	}

}
