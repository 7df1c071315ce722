// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelRenderer, written for this project from the mod's calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
	/** Every renderer that drew itself, in drawing order, once per drawing call. Tests clear and read it. */
	public static final List<ModelRenderer> DRAWN = new ArrayList<>();

	/** One box as it was added: corner, size, inflation, texture offset and the mirror flag at that moment. */
	public static final class Box {
		public final float x, y, z;
		public final int width, height, depth;
		public final float inflate;
		public final int texU, texV;
		public final boolean mirror;

		Box(float x, float y, float z, int width, int height, int depth, float inflate, int texU, int texV, boolean mirror) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.inflate = inflate;
			this.texU = texU;
			this.texV = texV;
			this.mirror = mirror;
		}
	}

	private final ModelBase model;
	private final int texOffX;
	private final int texOffY;
	public int textureWidth;
	public int textureHeight;
	public final List<Box> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	/** Rotation point. */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** Rotation about x, y and z, in radians. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** Mirror flag, read when a box is added. */
	public boolean field_78809_i;
	/** Show model. */
	public boolean field_78806_j = true;
	/** Hidden. */
	public boolean field_78807_k;

	public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
		// Unlike Minecraft, the renderer is not added to the model's box list.
		this.model = model;
		this.texOffX = texOffX;
		this.texOffY = texOffY;
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	/** Adds a box. */
	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		func_78790_a(x, y, z, width, height, depth, 0.0F);
		return this;
	}

	/** Adds a box grown by inflate on every side. */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
		boxes.add(new Box(x, y, z, width, height, depth, inflate, texOffX, texOffY, field_78809_i));
	}

	/** Sets the rotation point. */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** Sets the texture size. */
	public ModelRenderer func_78787_b(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	/** Adds a child drawn after this renderer's own boxes, in the same transform. */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws the boxes and then the children, when shown and not hidden. */
	public void func_78785_a(float scale) {
		if (!field_78806_j || field_78807_k) {
			return;
		}
		GL11.glPushMatrix();
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		float toDegrees = 180.0F / (float) Math.PI;
		if (field_78808_h != 0.0F) {
			GL11.glRotatef(field_78808_h * toDegrees, 0.0F, 0.0F, 1.0F);
		}
		if (field_78796_g != 0.0F) {
			GL11.glRotatef(field_78796_g * toDegrees, 0.0F, 1.0F, 0.0F);
		}
		if (field_78795_f != 0.0F) {
			GL11.glRotatef(field_78795_f * toDegrees, 1.0F, 0.0F, 0.0F);
		}
		// Only records this renderer and adds no geometry, unlike Minecraft, which draws its boxes
		// from a compiled display list here.
		DRAWN.add(this);
		for (ModelRenderer child : children) {
			child.func_78785_a(scale);
		}
		GL11.glPopMatrix();
	}
}
