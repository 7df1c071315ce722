/*
 * Builds and animates a box model of a nurse shark that can hold up to two small fish. The
 * constructor creates every box and gives it its rest angles. It then links the boxes into trees:
 * one tree rooted at Head2 for the head and body, two free fins, and two copies of a fish chain
 * rooted at head and head2. Each func_78088_a call first runs func_78087_a, which rewrites chosen
 * angles as waves of ageInTicks. It then draws the shark roots, and zero, one or both fish
 * depending on the entity's fish count. Angles written by func_78087_a stay in the fields until
 * the next call writes them again.
 */
package fantastic.renders.models;

import fantastic.entities.EntityNurseShark;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Both overridden methods cast the entity to EntityNurseShark, so this model can only be used with
 * that entity type.
 */
public class ModelNurseShark extends ModelBase {

    /**
     * Parts of the shark itself. Head2 is the root of the head-and-body tree, while FinL and FinR
     * have no parent and are drawn on their own.
     */
    ModelRenderer Body;
    ModelRenderer Body2;
    ModelRenderer Body3;
    ModelRenderer FinL;
    ModelRenderer FinR;
    ModelRenderer FinTop;
    ModelRenderer FinBack;
    ModelRenderer Head1;
    ModelRenderer Head2;
    /**
     * Root of the first fish chain, drawn only when the shark holds at least one fish.
     */
    ModelRenderer head;
    ModelRenderer lip;

    /**
     * Remaining boxes of the first fish. Each hangs under head, directly or through other parts,
     * so it is drawn only through head and inherits its pitch and wobble.
     */
    ModelRenderer body1;
    ModelRenderer body2;
    ModelRenderer body3;
    ModelRenderer body4;
    ModelRenderer tail3;
    ModelRenderer tail2;
    ModelRenderer tail1;
    ModelRenderer body5;
    ModelRenderer body6;
    ModelRenderer shape1;
    ModelRenderer shape2;
    ModelRenderer shape3;
    ModelRenderer raw1;
    ModelRenderer raw2;
    ModelRenderer raw3;
    ModelRenderer raw4;
    ModelRenderer raw5;
    ModelRenderer raw6;
    ModelRenderer raw7;
    ModelRenderer raw8;

    /**
     * Root of the second fish, the same shape placed at x -7 to -6, drawn only when the shark
     * holds two or more fish.
     */
    ModelRenderer head2;
    ModelRenderer lip2;

    /**
     * Boxes of the second fish, built with the same sizes and texture offsets as body1 to raw8, so
     * both fish look alike.
     */
    ModelRenderer body12;
    ModelRenderer body22;
    ModelRenderer body32;
    ModelRenderer body42;
    ModelRenderer tail32;
    ModelRenderer tail22;
    ModelRenderer tail12;
    ModelRenderer body52;
    ModelRenderer body62;
    ModelRenderer shape12;
    ModelRenderer shape22;
    ModelRenderer shape32;
    ModelRenderer raw12;
    ModelRenderer raw22;
    ModelRenderer raw32;
    ModelRenderer raw42;
    ModelRenderer raw52;
    ModelRenderer raw62;
    ModelRenderer raw72;
    ModelRenderer raw82;

    /**
     * Builds every box in its rest pose, then wires the hierarchy. Linking needs all parts to
     * exist first. A part added as a child must not also be drawn directly in func_78088_a, or it
     * would appear twice.
     */
    public ModelNurseShark()
    {
        // The renderers created below copy the texture size from this model when they are
        // constructed, so these two assignments must come first.
        field_78090_t = 64;
        field_78089_u = 64;

        // Body is pitched a quarter turn (1.570796 is pi/2), so its 16-unit Y extent lies along +Z
        // and reaches back from the Head2 pivot.
        Body = new ModelRenderer(this, 0, 7);
        Body.func_78789_a(-5F, 0F, -4.9F, 10, 16, 5);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78787_b(64, 64);
        Body.field_78809_i = true;
        setRotation(Body, 1.570796F, 0F, 0F);
        // Body2's pivot is given in Body's turned frame. With Body's +pi/2 pitch, the point (0,
        // 15.5, -1) lands at (0, 1, 15.5) in Head2's frame, near Body's far end. Body2's own -pi/2
        // pitch cancels Body's, so its box sits upright again.
        Body2 = new ModelRenderer(this, 30, 14);
        Body2.func_78789_a(-4F, 0F, 0F, 8, 4, 9);
        Body2.func_78793_a(0F, 15.5F, -1F);
        Body2.func_78787_b(64, 64);
        Body2.field_78809_i = true;
        setRotation(Body2, -1.570796F, 0F, 0F);
        // Body3 starts 8 units along Body2's Z with no rest rotation, so the yaw written in
        // func_78087_a swings it about its front edge.
        Body3 = new ModelRenderer(this, 32, 0);
        Body3.func_78789_a(-2.5F, 0F, 0F, 5, 3, 11);
        Body3.func_78793_a(0F, 0.5F, 8F);
        Body3.func_78787_b(64, 64);
        Body3.field_78809_i = true;
        setRotation(Body3, 0F, 0F, 0F);
        // The fins are separate roots with pivots in model space, so they follow none of the head
        // or body sway. Their boxes and pivots are not mirror images of each other. Only the yaw
        // of about 64 degrees and the pitch of about -14 degrees are.
        FinL = new ModelRenderer(this, 28, 27);
        FinL.func_78789_a(3.5F, 0F, 0F, 7, 1, 11);
        FinL.func_78793_a(0.3F, 19F, 7.7F);
        FinL.func_78787_b(64, 64);
        FinL.field_78809_i = true;
        setRotation(FinL, -0.2443461F, 1.117011F, 0F);
        FinR = new ModelRenderer(this, 28, 27);
        FinR.func_78789_a(-3.5F, 0F, 0F, 7, 1, 11);
        FinR.func_78793_a(-3.2F, 18.9F, 1.3F);
        FinR.func_78787_b(64, 64);
        FinR.field_78809_i = true;
        setRotation(FinR, -0.2443461F, -1.117011F, 0F);
        // FinTop and FinBack are tilted about 56 and 61 degrees. They become children of Body2 and
        // Body3 below, so they ride the body roll and the tail yaw.
        FinTop = new ModelRenderer(this, 0, 28);
        FinTop.func_78789_a(-0.5F, 1F, 0.7F, 1, 7, 7);
        FinTop.func_78793_a(0F, 0F, 0F);
        FinTop.func_78787_b(64, 64);
        FinTop.field_78809_i = true;
        setRotation(FinTop, 0.9773844F, 0F, 0F);
        FinBack = new ModelRenderer(this, 0, 42);
        FinBack.func_78789_a(-1F, 7F, 1F, 2, 6, 12);
        FinBack.func_78793_a(0F, 0F, 0F);
        FinBack.func_78787_b(64, 64);
        FinBack.field_78809_i = true;
        setRotation(FinBack, 1.064651F, 0F, 0F);
        // Head1 is tilted about 30.6 degrees and hangs under Head2, the only root drawn for the
        // head and body.
        Head1 = new ModelRenderer(this, 0, 0);
        Head1.func_78789_a(-5F, -0.1F, -3.9F, 10, 2, 4);
        Head1.func_78793_a(0F, 0F, 0F);
        Head1.func_78787_b(64, 64);
        Head1.field_78809_i = true;
        setRotation(Head1, 0.5340708F, 0F, 0F);
        // Head2's pivot (0, 16, -7) anchors the whole head-and-body tree. Every part attached
        // below it is placed relative to this point.
        Head2 = new ModelRenderer(this, 18, 0);
        Head2.func_78789_a(-5F, 1.9F, -3.4F, 10, 3, 4);
        Head2.func_78793_a(0F, 16F, -7F);
        Head2.func_78787_b(64, 64);
        Head2.field_78809_i = true;
        setRotation(Head2, 0F, 0F, 0F);
        // First fish: a one-unit-thick slab at x 6 to 7, pitched -45 degrees about pivot (0, 10,
        // 0). Every later fish box is a child with pivot zero, so its coordinates are read in this
        // turned frame and the fish appears as a flat side profile.
        head = new ModelRenderer(this, 31, 42);
        head.func_78789_a(6F, 0F, 0F, 1, 4, 4);
        head.func_78793_a(0F, 10F, 0F);
        head.func_78787_b(64, 64);
        head.field_78809_i = true;
        setRotation(head, -0.7853982F, 0F, 0F);
        // Each fish part from here to raw8 is a one-wide box at the same x, stepped in y and z to
        // trace an outline. Several parts share a texture offset.
        lip = new ModelRenderer(this, 37, 40);
        lip.func_78789_a(6F, 4F, 1F, 1, 1, 3);
        lip.func_78793_a(0F, 0F, 0F);
        lip.func_78787_b(64, 64);
        lip.field_78809_i = true;
        setRotation(lip, -0F, 0F, 0F);
        body1 = new ModelRenderer(this, 43, 40);
        body1.func_78789_a(6F, -2F, 1F, 1, 2, 8);
        body1.func_78793_a(0F, 0F, 0F);
        body1.func_78787_b(64, 64);
        body1.field_78809_i = true;
        setRotation(body1, -0F, 0F, 0F);
        body2 = new ModelRenderer(this, 29, 52);
        body2.func_78789_a(6F, -5F, 4F, 1, 3, 5);
        body2.func_78793_a(0F, 0F, 0F);
        body2.func_78787_b(64, 64);
        body2.field_78809_i = true;
        setRotation(body2, 0F, 0F, 0F);
        body3 = new ModelRenderer(this, 43, 44);
        body3.func_78789_a(6F, -6F, 6F, 1, 1, 3);
        body3.func_78793_a(0F, 0F, 0F);
        body3.func_78787_b(64, 64);
        body3.field_78809_i = true;
        setRotation(body3, 0F, 0F, 0F);
        body4 = new ModelRenderer(this, 45, 50);
        body4.func_78789_a(6F, -9F, 9F, 1, 8, 1);
        body4.func_78793_a(0F, 0F, 0F);
        body4.func_78787_b(64, 64);
        body4.field_78809_i = true;
        setRotation(body4, 0F, 0F, 0F);
        tail3 = new ModelRenderer(this, 49, 50);
        tail3.func_78789_a(6F, -7F, 10F, 1, 3, 3);
        tail3.func_78793_a(0F, 0F, 0F);
        tail3.func_78787_b(64, 64);
        tail3.field_78809_i = true;
        setRotation(tail3, 0F, 0F, 0F);
        tail2 = new ModelRenderer(this, 53, 44);
        tail2.func_78789_a(6F, -8F, 11F, 1, 1, 1);
        tail2.func_78793_a(0F, 0F, 0F);
        tail2.func_78787_b(64, 64);
        tail2.field_78809_i = true;
        setRotation(tail2, 0F, 0F, 0F);
        tail1 = new ModelRenderer(this, 29, 50);
        tail1.func_78789_a(6F, -9F, 10F, 1, 2, 1);
        tail1.func_78793_a(0F, 0F, 0F);
        tail1.func_78787_b(64, 64);
        tail1.field_78809_i = true;
        setRotation(tail1, 0F, 0F, 0F);
        body5 = new ModelRenderer(this, 54, 41);
        body5.func_78789_a(6F, 0F, 6F, 1, 1, 2);
        body5.func_78793_a(0F, 0F, 0F);
        body5.func_78787_b(64, 64);
        body5.field_78809_i = true;
        setRotation(body5, 0F, 0F, 0F);
        body6 = new ModelRenderer(this, 46, 41);
        body6.func_78789_a(6F, 1F, 6F, 1, 1, 1);
        body6.func_78793_a(0F, 0F, 0F);
        body6.func_78787_b(64, 64);
        body6.field_78809_i = true;
        setRotation(body6, 0F, 0F, 0F);
        shape1 = new ModelRenderer(this, 39, 50);
        shape1.func_78789_a(6F, -3F, 2F, 1, 1, 1);
        shape1.func_78793_a(0F, 0F, 0F);
        shape1.func_78787_b(64, 64);
        shape1.field_78809_i = true;
        setRotation(shape1, 0F, 0F, 0F);
        shape2 = new ModelRenderer(this, 38, 53);
        shape2.func_78789_a(6F, -4F, 3F, 1, 2, 1);
        shape2.func_78793_a(0F, 0F, 0F);
        shape2.func_78787_b(64, 64);
        shape2.field_78809_i = true;
        setRotation(shape2, 0F, 0F, 0F);
        shape3 = new ModelRenderer(this, 55, 55);
        shape3.func_78789_a(6F, 0F, 4F, 1, 3, 2);
        shape3.func_78793_a(0F, 0F, 0F);
        shape3.func_78787_b(64, 64);
        shape3.field_78809_i = true;
        setRotation(shape3, 0F, 0F, 0F);
        // From raw1 to raw4, y rises by one and z falls by one at each step, forming a diagonal
        // row of single-unit boxes. raw5 to raw8 continue the outline.
        raw1 = new ModelRenderer(this, 41, 59);
        raw1.func_78789_a(6F, -1F, 9F, 1, 1, 1);
        raw1.func_78793_a(0F, 0F, 0F);
        raw1.func_78787_b(64, 64);
        raw1.field_78809_i = true;
        setRotation(raw1, 0F, 0F, 0F);
        raw2 = new ModelRenderer(this, 41, 59);
        raw2.func_78789_a(6F, 0F, 8F, 1, 1, 1);
        raw2.func_78793_a(0F, 0F, 0F);
        raw2.func_78787_b(64, 64);
        raw2.field_78809_i = true;
        setRotation(raw2, 0F, 0F, 0F);
        raw3 = new ModelRenderer(this, 41, 59);
        raw3.func_78789_a(6F, 1F, 7F, 1, 1, 1);
        raw3.func_78793_a(0F, 0F, 0F);
        raw3.func_78787_b(64, 64);
        raw3.field_78809_i = true;
        setRotation(raw3, 0F, 0F, 0F);
        raw4 = new ModelRenderer(this, 41, 59);
        raw4.func_78789_a(6F, 2F, 6F, 1, 1, 1);
        raw4.func_78793_a(0F, 0F, 0F);
        raw4.func_78787_b(64, 64);
        raw4.field_78809_i = true;
        setRotation(raw4, 0F, 0F, 0F);
        raw5 = new ModelRenderer(this, 48, 58);
        raw5.func_78789_a(6F, 3F, 4F, 1, 1, 2);
        raw5.func_78793_a(0F, 0F, 0F);
        raw5.func_78787_b(64, 64);
        raw5.field_78809_i = true;
        setRotation(raw5, 0F, 0F, 0F);
        raw6 = new ModelRenderer(this, 60, 45);
        raw6.func_78789_a(6F, -4F, 2F, 1, 1, 1);
        raw6.func_78793_a(0F, 0F, 0F);
        raw6.func_78787_b(64, 64);
        raw6.field_78809_i = true;
        setRotation(raw6, 0F, 0F, 0F);
        raw7 = new ModelRenderer(this, 58, 51);
        raw7.func_78789_a(6F, -5F, 2F, 1, 1, 2);
        raw7.func_78793_a(0F, 0F, 0F);
        raw7.func_78787_b(64, 64);
        raw7.field_78809_i = true;
        setRotation(raw7, 0F, 0F, 0F);
        raw8 = new ModelRenderer(this, 58, 51);
        raw8.func_78789_a(6F, -6F, 3F, 1, 1, 2);
        raw8.func_78793_a(0F, 0F, 0F);
        raw8.func_78787_b(64, 64);
        raw8.field_78809_i = true;
        setRotation(raw8, 0F, 0F, 0F);
        // The second fish repeats the first at x -7 to -6, with the same pivot and the same -45
        // degree pitch.
        head2 = new ModelRenderer(this, 31, 42);
        head2.func_78789_a(-7F, 0F, 0F, 1, 4, 4);
        head2.func_78793_a(0F, 10F, 0F);
        head2.func_78787_b(64, 64);
        head2.field_78809_i = true;
        setRotation(head2, -0.7853982F, 0F, 0F);
        lip2 = new ModelRenderer(this, 37, 40);
        lip2.func_78789_a(-7F, 4F, 1F, 1, 1, 3);
        lip2.func_78793_a(0F, 0F, 0F);
        lip2.func_78787_b(64, 64);
        lip2.field_78809_i = true;
        setRotation(lip2, 0F, 0F, 0F);
        body12 = new ModelRenderer(this, 43, 40);
        body12.func_78789_a(-7F, -2F, 1F, 1, 2, 8);
        body12.func_78793_a(0F, 0F, 0F);
        body12.func_78787_b(64, 64);
        body12.field_78809_i = true;
        setRotation(body12, 0F, 0F, 0F);
        body22 = new ModelRenderer(this, 29, 52);
        body22.func_78789_a(-7F, -5F, 4F, 1, 3, 5);
        body22.func_78793_a(0F, 0F, 0F);
        body22.func_78787_b(64, 64);
        body22.field_78809_i = true;
        setRotation(body22, 0F, 0F, 0F);
        body32 = new ModelRenderer(this, 43, 44);
        body32.func_78789_a(-7F, -6F, 6F, 1, 1, 3);
        body32.func_78793_a(0F, 0F, 0F);
        body32.func_78787_b(64, 64);
        body32.field_78809_i = true;
        setRotation(body32, 0F, 0F, 0F);
        body42 = new ModelRenderer(this, 45, 50);
        body42.func_78789_a(-7F, -9F, 9F, 1, 8, 1);
        body42.func_78793_a(0F, 0F, 0F);
        body42.func_78787_b(64, 64);
        body42.field_78809_i = true;
        setRotation(body42, 0F, 0F, 0F);
        tail32 = new ModelRenderer(this, 49, 50);
        tail32.func_78789_a(-7F, -7F, 10F, 1, 3, 3);
        tail32.func_78793_a(0F, 0F, 0F);
        tail32.func_78787_b(64, 64);
        tail32.field_78809_i = true;
        setRotation(tail32, 0F, 0F, 0F);
        tail22 = new ModelRenderer(this, 53, 44);
        tail22.func_78789_a(-7F, -8F, 11F, 1, 1, 1);
        tail22.func_78793_a(0F, 0F, 0F);
        tail22.func_78787_b(64, 64);
        tail22.field_78809_i = true;
        setRotation(tail22, 0F, 0F, 0F);
        tail12 = new ModelRenderer(this, 29, 50);
        tail12.func_78789_a(-7F, -9F, 10F, 1, 2, 1);
        tail12.func_78793_a(0F, 0F, 0F);
        tail12.func_78787_b(64, 64);
        tail12.field_78809_i = true;
        setRotation(tail12, 0F, 0F, 0F);
        body52 = new ModelRenderer(this, 54, 41);
        body52.func_78789_a(-7F, 0F, 6F, 1, 1, 2);
        body52.func_78793_a(0F, 0F, 0F);
        body52.func_78787_b(64, 64);
        body52.field_78809_i = true;
        setRotation(body52, 0F, 0F, 0F);
        body62 = new ModelRenderer(this, 46, 41);
        body62.func_78789_a(-7F, 1F, 6F, 1, 1, 1);
        body62.func_78793_a(0F, 0F, 0F);
        body62.func_78787_b(64, 64);
        body62.field_78809_i = true;
        setRotation(body62, 0F, 0F, 0F);
        shape12 = new ModelRenderer(this, 39, 50);
        shape12.func_78789_a(-7F, -3F, 2F, 1, 1, 1);
        shape12.func_78793_a(0F, 0F, 0F);
        shape12.func_78787_b(64, 64);
        shape12.field_78809_i = true;
        setRotation(shape12, 0F, 0F, 0F);
        shape22 = new ModelRenderer(this, 38, 53);
        shape22.func_78789_a(-7F, -4F, 3F, 1, 2, 1);
        shape22.func_78793_a(0F, 0F, 0F);
        shape22.func_78787_b(64, 64);
        shape22.field_78809_i = true;
        setRotation(shape22, 0F, 0F, 0F);
        shape32 = new ModelRenderer(this, 55, 55);
        shape32.func_78789_a(-7F, 0F, 4F, 1, 3, 2);
        shape32.func_78793_a(0F, 0F, 0F);
        shape32.func_78787_b(64, 64);
        shape32.field_78809_i = true;
        setRotation(shape32, 0F, 0F, 0F);
        raw12 = new ModelRenderer(this, 41, 59);
        raw12.func_78789_a(-7F, -1F, 9F, 1, 1, 1);
        raw12.func_78793_a(0F, 0F, 0F);
        raw12.func_78787_b(64, 64);
        raw12.field_78809_i = true;
        setRotation(raw12, 0F, 0F, 0F);
        raw22 = new ModelRenderer(this, 41, 59);
        raw22.func_78789_a(-7F, 0F, 8F, 1, 1, 1);
        raw22.func_78793_a(0F, 0F, 0F);
        raw22.func_78787_b(64, 64);
        raw22.field_78809_i = true;
        setRotation(raw22, 0F, 0F, 0F);
        raw32 = new ModelRenderer(this, 41, 59);
        raw32.func_78789_a(-7F, 1F, 7F, 1, 1, 1);
        raw32.func_78793_a(0F, 0F, 0F);
        raw32.func_78787_b(64, 64);
        raw32.field_78809_i = true;
        setRotation(raw32, 0F, 0F, 0F);
        raw42 = new ModelRenderer(this, 41, 59);
        raw42.func_78789_a(-7F, 2F, 6F, 1, 1, 1);
        raw42.func_78793_a(0F, 0F, 0F);
        raw42.func_78787_b(64, 64);
        raw42.field_78809_i = true;
        setRotation(raw42, 0F, 0F, 0F);
        raw52 = new ModelRenderer(this, 48, 58);
        raw52.func_78789_a(-7F, 3F, 4F, 1, 1, 2);
        raw52.func_78793_a(0F, 0F, 0F);
        raw52.func_78787_b(64, 64);
        raw52.field_78809_i = true;
        setRotation(raw52, 0F, 0F, 0F);
        raw62 = new ModelRenderer(this, 60, 45);
        raw62.func_78789_a(-7F, -4F, 2F, 1, 1, 1);
        raw62.func_78793_a(0F, 0F, 0F);
        raw62.func_78787_b(64, 64);
        raw62.field_78809_i = true;
        setRotation(raw62, 0F, 0F, 0F);
        raw72 = new ModelRenderer(this, 58, 51);
        raw72.func_78789_a(-7F, -5F, 2F, 1, 1, 2);
        raw72.func_78793_a(0F, 0F, 0F);
        raw72.func_78787_b(64, 64);
        raw72.field_78809_i = true;
        setRotation(raw72, 0F, 0F, 0F);
        raw82 = new ModelRenderer(this, 58, 51);
        raw82.func_78789_a(-7F, -6F, 3F, 1, 1, 2);
        raw82.func_78793_a(0F, 0F, 0F);
        raw82.func_78787_b(64, 64);
        raw82.field_78809_i = true;
        setRotation(raw82, 0F, 0F, 0F);
        // Head1 and Body go under Head2, then Body, Body2 and Body3 form a chain. Each segment's
        // pivot and rotation are taken in its parent's frame, so a rotation on Body2 also moves
        // Body3, FinTop and FinBack.
        Head2.func_78792_a(Head1);
        Head2.func_78792_a(Body);
        Body.func_78792_a(Body2);
        Body2.func_78792_a(Body3);
        Body3.func_78792_a(FinBack);
        Body2.func_78792_a(FinTop);
        // The first fish is one long chain from head through lip and body1 to body6, then tail1 to
        // tail3. Because each child rotates inside its parent, the small per-part wobble set in
        // func_78087_a adds up along the chain and bends the tail most.
        head.func_78792_a(lip);
        lip.func_78792_a(body1);
        body1.func_78792_a(body2);
        body2.func_78792_a(body3);
        body3.func_78792_a(body4);
        body4.func_78792_a(body5);
        body5.func_78792_a(body6);
        // The raw boxes hang in their own chain under body2. They inherit body2's accumulated turn
        // but add none of their own, since func_78087_a never rotates them.
        body2.func_78792_a(raw1);
        raw1.func_78792_a(raw2);
        raw2.func_78792_a(raw3);
        raw3.func_78792_a(raw4);
        raw4.func_78792_a(raw5);
        raw5.func_78792_a(raw6);
        raw6.func_78792_a(raw7);
        raw7.func_78792_a(raw8);

        // shape1 to shape3 attach to the matching body part, and the tail chain continues from
        // body6, the deepest animated body part.
        body1.func_78792_a(shape1);
        body2.func_78792_a(shape2);
        body3.func_78792_a(shape3);
        body6.func_78792_a(tail1);
        tail1.func_78792_a(tail2);
        tail2.func_78792_a(tail3);

        // Same wiring for the second fish. Both blocks need the same changes whenever the fish
        // shape changes.
        head2.func_78792_a(lip2);
        lip2.func_78792_a(body12);
        body12.func_78792_a(body22);
        body22.func_78792_a(body32);
        body32.func_78792_a(body42);
        body42.func_78792_a(body52);
        body52.func_78792_a(body62);
        body22.func_78792_a(raw12);
        raw12.func_78792_a(raw22);
        raw22.func_78792_a(raw32);
        raw32.func_78792_a(raw42);
        raw42.func_78792_a(raw52);
        raw52.func_78792_a(raw62);
        raw62.func_78792_a(raw72);
        raw72.func_78792_a(raw82);

        body12.func_78792_a(shape12);
        body22.func_78792_a(shape22);
        body32.func_78792_a(shape32);
        body62.func_78792_a(tail12);
        tail12.func_78792_a(tail22);
        tail22.func_78792_a(tail32);
    }

    /**
     * Updates all animated angles, then draws the shark's three roots and any held fish. The
     * entity is cast without a check, so any type other than EntityNurseShark throws
     * ClassCastException.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Angles are refreshed before any drawing so this frame uses the current ageInTicks.
        // Children are drawn through their parents, so only roots are drawn below.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Head2.func_78785_a(scale);
        FinL.func_78785_a(scale);
        FinR.func_78785_a(scale);

        // The fish held in the mouth are drawn depending on how many were caught
        if(((EntityNurseShark)entity).getFish() > 0)
        {
            // With getFish() equal to 1, only this fish on the +x side appears. Values of 2 or
            // more also add the -x fish, and 0 or less draws neither.
            head.func_78785_a(scale);
        }
        // The second fish needs a count above 1, so whenever it is shown the first fish is shown
        // too.
        if (((EntityNurseShark)entity).getFish() > 1)
        {
            head2.func_78785_a(scale);
        }
    }

    /**
     * Writes the three rest angles in radians. Parts that func_78087_a never touches keep these
     * values permanently.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Sets the time-based angles from ageInTicks alone; the other arguments are only passed on to
     * the superclass. Most waves use cos(0.2 * ageInTicks), whose period is about 31.4 ticks (2 pi
     * / 0.2).
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Head sway around Y. At ageInTicks 0 the cosine is 1, giving 0.1 + 0.05 = 0.15 rad. The
        // +0.05 bias shifts the swing to the range -0.05 to 0.15 rad.
        Head2.field_78796_g = (float)(0.1 * MathHelper.func_76134_b(ageInTicks * 0.2F)) + 0.05F;
        // Body roll uses the same frequency but lags by a quarter cycle, since subtracting pi/2
        // turns the cosine into a sine. It is 0 at ageInTicks 0 and peaks at 0.15 rad about 7.85
        // ticks later.
        Body2.field_78808_h = (float)(0.15 * MathHelper.func_76134_b(ageInTicks * 0.2F -  (float)Math.PI / 2F));
        // Body3's yaw swings in phase with the head, up to 0.2 rad either way. As Body2's child,
        // Body3 also carries Body2's roll.
        Body3.field_78796_g = (float)(0.2 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        // Fin flapping runs only while getIsOutOfWater() returns 0. Otherwise these Z angles are
        // not written and keep whatever value they last held.
        if(((EntityNurseShark)entity).getIsOutOfWater() == 0)
        {
            // The flap period is about 10.5 ticks (2 pi / 0.6), each fin within ±0.2 rad. FinL
            // uses cosine and FinR sine, so the fins beat a quarter cycle apart.
            FinL.field_78808_h = -(float)(0.2 * MathHelper.func_76134_b(ageInTicks * 0.6F));
            FinR.field_78808_h = -(float)(0.2 * MathHelper.func_76126_a(ageInTicks * 0.6F));
        }

        // Fin yaw repeats the constructor's ±1.117011 rest angle plus a shared 0.1 rad wave. The
        // constructor value is replaced every frame, so a change must be made in both places. At
        // ageInTicks 0, FinL is 1.217011 and FinR is -1.017011, both turned the same way.
        FinL.field_78796_g = (float)(0.1 * MathHelper.func_76134_b(ageInTicks * 0.2F)) + 1.117011F;
        FinR.field_78796_g = (float)(0.1 * MathHelper.func_76134_b(ageInTicks * 0.2F)) + -1.117011F;
        // Each animated fish part gets 0.02 rad on Y, in phase with the head. Because the parts
        // are nested, the turns of head and body1 to body6 stack to roughly 7 × 0.02 = 0.14 rad by
        // body6. The three tail parts add 0.006 each, for about 0.158 rad at the tip.
        head.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body1.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body2.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body3.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body4.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body5.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body6.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail1.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail2.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail3.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));

        // The Z wobble uses the same amounts as the Y wobble above, so each fish part tilts and
        // turns together.
        head.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body1.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body2.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body3.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body4.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body5.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body6.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail1.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail2.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail3.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));

        // The second fish gets exactly the same wave, so both held fish move in step.
        head2.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body12.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body22.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body32.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body42.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body52.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body62.field_78796_g = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail12.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail22.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail32.field_78796_g = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));

        // Same Z wobble for the second fish, matching the first fish's lines so the two stay
        // alike.
        head2.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body12.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body22.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body32.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body42.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body52.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        body62.field_78808_h = (float)(0.02 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail12.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail22.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
        tail32.field_78808_h = (float)(0.006 * MathHelper.func_76134_b(ageInTicks * 0.2F));
    }

}
