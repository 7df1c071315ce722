/*
 * Builds layered leg and waist armor geometry on a biped model with a 64x128 texture sheet. The
 * constructor creates eleven boxes, each with its own texture offset, and hangs three on
 * field_78115_e, four on field_78123_h and four on field_78124_i, so they follow those parts'
 * pose. func_78088_a calls the superclass and then func_78087_a, which itself only calls the
 * superclass.
 */
package fantastic.renders.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDiverPants extends ModelBiped {
    ModelRenderer pantsbottom;
    ModelRenderer pantstop;
    ModelRenderer pantsfront;
    ModelRenderer legR;
    ModelRenderer lowerlegR;
    ModelRenderer upperlegR;
    ModelRenderer kneejointR;
    ModelRenderer legL;
    ModelRenderer lowerlegL;
    ModelRenderer upperlegL;
    ModelRenderer kneejointL;

    public ModelDiverPants(float scale) {
        // The 64 and 128 passed here are set again on the next two lines and on each part through
        // func_78787_b. They must match the texture sheet, since offsets such as (0, 88) index
        // into it.
        super(scale, 0.0F, 64, 128);
        field_78090_t = 64;
        field_78089_u = 128;

        pantsbottom = new ModelRenderer(this, 0, 62);
        pantsbottom.func_78789_a(-4F, 11F, -2F, 8, 1, 4);
        pantsbottom.func_78793_a(0F, 0F, 0F);
        pantsbottom.func_78787_b(64, 128);
        pantsbottom.field_78809_i = true;
        setRotation(pantsbottom, 0F, 0F, 0F);

        // pantstop spans x from -4.5 to 4.5, half a unit past pantsbottom on each side before
        // scale. With scale 0.5 it reaches -5 to 5.
        pantstop = new ModelRenderer(this, 0, 55);
        // Boxes added with scale grow by scale on every side along with the armor layer.
        // Pantsbottom, pantsfront and the knee joints have no scale, so they stay fixed in size.
        pantstop.func_78790_a(-4.5F, 9F, -2.5F, 9, 2, 5, scale);
        pantstop.func_78793_a(0F, 0F, 0F);
        pantstop.func_78787_b(64, 128);
        pantstop.field_78809_i = true;
        setRotation(pantstop, 0F, 0F, 0F);

        pantsfront = new ModelRenderer(this, 16, 67);
        pantsfront.func_78789_a(-1.5F, 8.5F, -3F, 3, 3, 1);
        pantsfront.func_78793_a(0F, 0F, 0F);
        pantsfront.func_78787_b(64, 128);
        pantsfront.field_78809_i = true;
        setRotation(pantsfront, 0F, 0F, 0F);

        legR = new ModelRenderer(this, 0, 67);
        legR.func_78790_a(-2f, 0f, -2f, 4, 8, 4, scale);
        legR.func_78793_a(0F, 0f, 0F);
        legR.func_78787_b(64, 128);
        legR.field_78809_i = true;
        setRotation(legR, 0F, 0F, 0F);

        // Right-side boxes sit toward negative x: lowerlegR covers -2.5 to 0.5, upperlegR -3 to 1
        // and kneejointR -3.5 to -1.5. Together they bulge outward past legR's -2 to 2, and the
        // left set uses the mirrored ranges.
        lowerlegR = new ModelRenderer(this, 0, 88);
        lowerlegR.field_78809_i = true;
        lowerlegR.func_78790_a(-2.5F, 4.0F, -2.5F, 3, 3, 5, scale);
        lowerlegR.func_78793_a(0F, 0f, 0F);
        lowerlegR.func_78787_b(64, 128);
        lowerlegR.field_78809_i = true;
        setRotation(lowerlegR, 0F, 0F, 0F);
        // field_78809_i is true when func_78790_a runs and is left false afterwards. The four
        // right parts and legL end false, while the other six parts end true.
        lowerlegR.field_78809_i = false;

        upperlegR = new ModelRenderer(this, 0, 79);
        upperlegR.field_78809_i = true;
        upperlegR.func_78790_a(-3F, -0.5F, -2.5F, 4, 4, 5, scale);
        upperlegR.func_78793_a(0F, 0f, 0F);
        upperlegR.func_78787_b(64, 128);
        upperlegR.field_78809_i = true;
        setRotation(upperlegR, 0F, 0F, 0F);
        upperlegR.field_78809_i = false;

        // Vertically, upperlegR spans y -0.5 to 3.5, the knee 3 to 5 and lowerlegR 4 to 7, so the
        // pieces overlap slightly inside legR's 0 to 8.
        kneejointR = new ModelRenderer(this, 13, 79);
        kneejointR.field_78809_i = true;
        kneejointR.func_78789_a(-3.5F, 3f, -1f, 2, 2, 2);
        kneejointR.func_78793_a(0F, 0f, 0F);
        kneejointR.func_78787_b(64, 128);
        kneejointR.field_78809_i = true;
        setRotation(kneejointR, 0F, 0F, 0F);
        kneejointR.field_78809_i = false;

        // legL repeats legR's texture offset and box, and each lower, upper and knee pair likewise
        // shares a texture offset, so both legs draw from the same regions of the sheet.
        legL = new ModelRenderer(this, 0, 67);
        legL.field_78809_i = true;
        legL.func_78790_a(-2f, 0f, -2f, 4, 8, 4, scale);
        legL.func_78793_a(0F, 0f, 0F);
        legL.func_78787_b(64, 128);
        legL.field_78809_i = true;
        setRotation(legL, 0F, 0F, 0F);
        legL.field_78809_i = false;

        lowerlegL = new ModelRenderer(this, 0, 88);
        lowerlegL.func_78790_a(-0.5F, 4.0F, -2.5F, 3, 3, 5, scale);
        lowerlegL.func_78793_a(0F, 0f, 0F);
        lowerlegL.func_78787_b(64, 128);
        lowerlegL.field_78809_i = true;
        setRotation(lowerlegL, 0F, 0F, 0F);

        upperlegL = new ModelRenderer(this, 0, 79);
        upperlegL.func_78790_a(-1F, -0.5F, -2.5F, 4, 4, 5, scale);
        upperlegL.func_78793_a(0F, 0f, 0F);
        upperlegL.func_78787_b(64, 128);
        upperlegL.field_78809_i = true;
        setRotation(upperlegL, 0F, 0F, 0F);

        kneejointL = new ModelRenderer(this, 13, 79);
        kneejointL.func_78789_a(1.5F, 3f, -1f, 2, 2, 2);
        kneejointL.func_78793_a(0F, 0F, 0F);
        kneejointL.func_78787_b(64, 128);
        kneejointL.field_78809_i = true;
        setRotation(kneejointL, 0F, 0F, 0F);

        // Attach the parts to the biped's body, right leg and left leg
        field_78115_e.func_78792_a(pantsbottom);
        field_78115_e.func_78792_a(pantstop);
        field_78115_e.func_78792_a(pantsfront);

        // Every part's pivot and rotation are zero, so each box keeps its coordinates relative to
        // the part it is attached to.
        field_78123_h.func_78792_a(legR);
        field_78123_h.func_78792_a(lowerlegR);
        field_78123_h.func_78792_a(upperlegR);
        field_78123_h.func_78792_a(kneejointR);

        field_78124_i.func_78792_a(legL);
        field_78124_i.func_78792_a(lowerlegL);
        field_78124_i.func_78792_a(upperlegL);
        field_78124_i.func_78792_a(kneejointL);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The superclass call runs first, then func_78087_a gets the same values with entity moved
        // from first argument to last.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Every call passes zeros, so each part starts unrotated relative to its parent.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
}
