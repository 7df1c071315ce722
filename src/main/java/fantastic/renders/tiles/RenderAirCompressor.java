/*
 * Draws the air compressor model both as a tile entity in the world and as an inventory item. The
 * constructor builds every box once on a shared static ModelBase, and render draws a fixed base
 * set plus tank and pump parts chosen from the compressor last stored in a field. func_147500_a
 * stores that compressor, positions the model in the block and then calls render, while
 * renderInventoryBlock applies its own transform and calls render with whatever compressor is
 * stored. renderWorldBlock draws nothing, so the world look comes only from the tile entity path.
 */
package fantastic.renders.tiles;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import fantastic.FantasticIds;
import fantastic.tiles.TileAirCompressor;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderAirCompressor extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {
	
	/**
	 * Bound before each render call, so every part samples this one 64 by 64 sheet.
	 */
	private final ResourceLocation TEXTURE = new ResourceLocation("fantastic:textures/blocks/air_compressor.png");
	/**
	 * Set only in func_147500_a and never cleared, so render reads whichever compressor was passed
	 * most recently, inventory drawing included. It stays null until the first such call.
	 */
	private TileAirCompressor compressor = null;

	/**
	 * Static, so all instances add their parts to this one ModelBase, and each construction writes
	 * its fields again.
	 */
	public static ModelBase model = new ModelBase()
	{
	};
    ModelRenderer Shape1;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer AShape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer AShape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;
    ModelRenderer Shape8;
    ModelRenderer Shape9;
    ModelRenderer Shape10;
    ModelRenderer AShape10;
    ModelRenderer BShape10;
    ModelRenderer CShape10;
    ModelRenderer DShape10;
    ModelRenderer Shape11;
    ModelRenderer ExtraTank1;
    ModelRenderer ExtraTank2;
    ModelRenderer ExtraNozzle1;
    ModelRenderer ExtraNozzle2;
    ModelRenderer Pump;
    ModelRenderer Shaft;
  
  public RenderAirCompressor()
  {
    model.field_78089_u = 64;
    model.field_78090_t = 64;
    
      Shape1 = new ModelRenderer(model, 0, 0);
      Shape1.func_78789_a(-8F, 20F, -8F, 16, 3, 16);
      Shape1.func_78793_a(0F, 0F, 0F);
      Shape1.func_78787_b(64, 64);
      Shape1.field_78809_i = true;
      setRotation(Shape1, 0F, 0F, 0F);
      Shape2 = new ModelRenderer(model, 0, 19);
      Shape2.func_78789_a(-7F, 8F, -16F, 14, 8, 8);
      Shape2.func_78793_a(0F, 0F, 0F);
      Shape2.func_78787_b(64, 64);
      Shape2.field_78809_i = true;
      // 0.7853982 radians is 45 degrees about X, which tilts this block; AShape10 and DShape10 use
      // the same angle, and Shape11 uses 0.5235988, which is 30 degrees.
      setRotation(Shape2, 0.7853982F, 0F, 0F);
      Shape3 = new ModelRenderer(model, 0, 0);
      Shape3.func_78789_a(7F, 13F, -2F, 1, 7, 4);
      Shape3.func_78793_a(0F, 0F, 0F);
      Shape3.func_78787_b(64, 64);
      Shape3.field_78809_i = true;
      setRotation(Shape3, 0F, 0F, 0F);
      AShape3 = new ModelRenderer(model, 0, 0);
      AShape3.func_78789_a(-8F, 13F, -2F, 1, 7, 4);
      AShape3.func_78793_a(0F, 0F, 0F);
      AShape3.func_78787_b(64, 64);
      AShape3.field_78809_i = true;
      setRotation(AShape3, 0F, 0F, 0F);
      Shape4 = new ModelRenderer(model, 38, 20);
      Shape4.func_78789_a(2F, 11.2F, -2F, 4, 2, 4);
      Shape4.func_78793_a(0F, 0F, 0F);
      Shape4.func_78787_b(64, 64);
      Shape4.field_78809_i = true;
      setRotation(Shape4, 0F, 0F, 0F);
      Shape5 = new ModelRenderer(model, 44, 35);
      Shape5.func_78789_a(-2F, -4F, -2F, 4, 1, 4);
      Shape5.func_78793_a(4F, 11.3F, 0F);
      Shape5.func_78787_b(64, 64);
      Shape5.field_78809_i = true;
      setRotation(Shape5, 0F, 0F, 0F);
      AShape5 = new ModelRenderer(model, 44, 27);
      AShape5.func_78789_a(-1.5F, -3F, -1.5F, 3, 4, 3);
      AShape5.func_78793_a(4F, 11.3F, 0F);
      AShape5.func_78787_b(64, 64);
      AShape5.field_78809_i = true;
      setRotation(AShape5, 0F, 0F, 0F);
      Shape7 = new ModelRenderer(model, 0, 11);
      Shape7.func_78789_a(-5.5F, 11F, -1.5F, 3, 2, 3);
      Shape7.func_78793_a(0F, 0F, 0F);
      Shape7.func_78787_b(64, 64);
      Shape7.field_78809_i = true;
      setRotation(Shape7, 0F, 0F, 0F);
      Shape6 = new ModelRenderer(model, 0, 35);
      Shape6.func_78789_a(-6F, 11F, -8F, 4, 9, 4);
      Shape6.func_78793_a(0F, 0F, 0F);
      Shape6.func_78787_b(64, 64);
      Shape6.field_78809_i = true;
      setRotation(Shape6, 0F, 0F, 0F);
      Shape8 = new ModelRenderer(model, 16, 36);
      Shape8.func_78789_a(-5.5F, 10.5F, -7.5F, 3, 1, 3);
      Shape8.func_78793_a(0F, 0F, 0F);
      Shape8.func_78787_b(64, 64);
      Shape8.field_78809_i = true;
      setRotation(Shape8, 0F, 0F, 0F);
      Shape9 = new ModelRenderer(model, 18, 40);
      Shape9.func_78789_a(-5F, 10F, -7F, 2, 1, 2);
      Shape9.func_78793_a(0F, 0F, 0F);
      Shape9.func_78787_b(64, 64);
      Shape9.field_78809_i = true;
      setRotation(Shape9, 0F, 0F, 0F);
      Shape10 = new ModelRenderer(model, 0, 51);
      Shape10.func_78789_a(-0.5F, -3F, -5.5F, 1, 1, 5);
      Shape10.func_78793_a(-4F, 11F, 0F);
      Shape10.func_78787_b(64, 64);
      Shape10.field_78809_i = true;
      setRotation(Shape10, 0F, 0F, 0F);
      AShape10 = new ModelRenderer(model, 0, 58);
      AShape10.func_78789_a(-0.5F, 2F, -6F, 1, 1, 1);
      AShape10.func_78793_a(-4F, 11F, 0F);
      AShape10.func_78787_b(64, 64);
      AShape10.field_78809_i = true;
      setRotation(AShape10, -0.7853982F, 0F, 0F);
      BShape10 = new ModelRenderer(model, 0, 49);
      BShape10.func_78789_a(-0.5F, -2F, -0.5F, 1, 2, 1);
      BShape10.func_78793_a(-4F, 11F, 0F);
      BShape10.func_78787_b(64, 64);
      BShape10.field_78809_i = true;
      setRotation(BShape10, 0F, 0F, 0F);
      CShape10 = new ModelRenderer(model, 0, 61);
      CShape10.func_78789_a(-0.5F, -2F, -6.5F, 1, 1, 1);
      CShape10.func_78793_a(-4F, 11F, 0F);
      CShape10.func_78787_b(64, 64);
      CShape10.field_78809_i = true;
      setRotation(CShape10, 0F, 0F, 0F);
      DShape10 = new ModelRenderer(model, 0, 53);
      DShape10.func_78789_a(-0.5F, -2.3F, 0.8F, 1, 1, 1);
      DShape10.func_78793_a(-4F, 11F, 0F);
      DShape10.func_78787_b(64, 64);
      DShape10.field_78809_i = true;
      setRotation(DShape10, 0.7853982F, 0F, 0F);
      Shape11 = new ModelRenderer(model, 49, 0);
      Shape11.func_78789_a(-1F, 11F, 4F, 2, 2, 1);
      Shape11.func_78793_a(0F, 0F, 0F);
      Shape11.func_78787_b(64, 64);
      Shape11.field_78809_i = true;
      setRotation(Shape11, -0.5235988F, 0F, 0F);
      
      // The two nozzle and tank pairs reuse the texture offsets of Shape6 and Shape8 but shift
      // along X. Shape6 spans x from -6 to -2, ExtraNozzle1 from -3.8 to 0.2 and ExtraNozzle2 from
      // -8.2 to -4.2, so the double setup sits on both sides of the single one.
      ExtraNozzle1 = new ModelRenderer(model, 0, 35);
      ExtraNozzle1.func_78789_a(-3.8F, 11F, -8F, 4, 9, 4);
      ExtraNozzle1.func_78793_a(0F, 0F, 0F);
      ExtraNozzle1.func_78787_b(64, 64);
      ExtraNozzle1.field_78809_i = true;
      setRotation(ExtraNozzle1, 0F, 0F, 0F);
      
      ExtraTank1 = new ModelRenderer(model, 16, 36);
      ExtraTank1.func_78789_a(-3.3F, 10.5F, -7.5F, 3, 1, 3);
      ExtraTank1.func_78793_a(0F, 0F, 0F);
      ExtraTank1.func_78787_b(64, 64);
      ExtraTank1.field_78809_i = true;
      setRotation(ExtraTank1, 0F, 0F, 0F);
      
      ExtraNozzle2 = new ModelRenderer(model, 0, 35);
      ExtraNozzle2.func_78789_a(-8.2F, 11F, -8F, 4, 9, 4);
      ExtraNozzle2.func_78793_a(0F, 0F, 0F);
      ExtraNozzle2.func_78787_b(64, 64);
      ExtraNozzle2.field_78809_i = true;
      setRotation(ExtraNozzle2, 0F, 0F, 0F);
      
      ExtraTank2 = new ModelRenderer(model, 16, 36);
      ExtraTank2.func_78789_a(-7.7F, 10.5F, -7.5F, 3, 1, 3);
      ExtraTank2.func_78793_a(0F, 0F, 0F);
      ExtraTank2.func_78787_b(64, 64);
      ExtraTank2.field_78809_i = true;
      setRotation(ExtraTank2, 0F, 0F, 0F);
      
      // Pump and Shaft copy the texture offset and pivot (4, 11.3, 0) of Shape5 and AShape5, with
      // boxes 2.2 units lower (y -1.8 against -4, -0.8 against -3). This gives a second pose that
      // render swaps in.
      Pump = new ModelRenderer(model, 44, 35);
      Pump.func_78789_a(-2F, -1.8F, -2F, 4, 1, 4);
      Pump.func_78793_a(4F, 11.3F, 0F);
      Pump.func_78787_b(64, 64);
      Pump.field_78809_i = true;
      setRotation(Pump, 0F, 0F, 0F);
      
      Shaft = new ModelRenderer(model, 44, 27);
      Shaft.func_78789_a(-1.5F, -0.8F, -1.5F, 3, 4, 3);
      Shaft.func_78793_a(4F, 11.3F, 0F);
      Shaft.func_78787_b(64, 64);
      Shaft.field_78809_i = true;
      setRotation(Shaft, 0F, 0F, 0F);
  }
  
  /**
   * Face culling is off while the parts draw, so faces show from both sides. Tank parts depend on
   * the stored compressor, and the pump pose depends on the parity of its tank damage.
   */
  public void render(float scale)
  {
    
    GL11.glDisable(GL11.GL_CULL_FACE);
    Shape1.func_78785_a(scale);
    Shape2.func_78785_a(scale);
    Shape3.func_78785_a(scale);
    AShape3.func_78785_a(scale);
    Shape4.func_78785_a(scale);
    Shape7.func_78785_a(scale);
    Shape10.func_78785_a(scale);
    AShape10.func_78785_a(scale);
    BShape10.func_78785_a(scale);
    CShape10.func_78785_a(scale);
    DShape10.func_78785_a(scale);
    Shape11.func_78785_a(scale);
    
    if (compressor != null) {
    	
    	// getDoubleTank is only checked when getSingleTank is false, and if both are false no tank
    	// parts are drawn.
    	if (compressor.getSingleTank()) {
    		Shape6.func_78785_a(scale);
    		Shape8.func_78785_a(scale);
    		Shape9.func_78785_a(scale);
    	} else if (compressor.getDoubleTank()) {
    		ExtraTank1.func_78785_a(scale);
    		ExtraNozzle1.func_78785_a(scale);
    		ExtraTank2.func_78785_a(scale);
    		ExtraNozzle2.func_78785_a(scale);
    	}
    	
    	int tankDamage = compressor.getTankDamage();
        // Even values such as 0 or 4 draw Shape5 and AShape5, and odd values such as 3 draw Pump
        // and Shaft. A negative odd value like -1 gives -1 % 2 == -1, so it also takes the Pump
        // branch.
        if (tankDamage % 2 == 0) {
        	Shape5.func_78785_a(scale);
        	AShape5.func_78785_a(scale);
        } else {
        	Pump.func_78785_a(scale);
        	Shaft.func_78785_a(scale);
        }
    } else {
    	// With no compressor yet stored, the raised pose is drawn with no tanks, as for even
    	// damage.
    	Shape5.func_78785_a(scale);
    	AShape5.func_78785_a(scale);
    }
    // Culling is switched on here whatever its state was before render.
    GL11.glEnable(GL11.GL_CULL_FACE);
  }
  
  /**
   * The parameter named model hides the static field inside this method.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
	/**
	 * A tile that is not a TileAirCompressor leaves the previously stored compressor in place. The
	 * push and pop keep the transform from reaching later tile entities.
	 */
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		if(tile instanceof TileAirCompressor) {
			this.compressor = ((TileAirCompressor)tile);
		}
		
		GL11.glPushMatrix();
		
		// The 0.5 offsets center the model in the block. After the 180 degree flip about X, Shape1
		// (y 20 to 23, scaled by 0.0625 to 1.25 to 1.4375) lands between about -0.0025 and 0.185,
		// so the base rests on the block floor.
		GL11.glTranslated(x + 0.5, y + 1.435, z + 0.5);

		GL11.glRotatef(180, 1.0f, 0.0f, 0.0f);

		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
		// 0.0625 is 1/16, so one model unit equals one sixteenth of a block.
		render(0.0625F);
		
		GL11.glPopMatrix();
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId,
			RenderBlocks renderer) {
		GL11.glPushMatrix();
		// GL_ENABLE_BIT saves the enabled flags, so the depth test enabled below is restored on pop and does not
		// leak into later item rendering.
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT);

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		// Same upside-down flip as in the world, raised 0.3 and then turned 90 degrees about Y for
		// the item view.
		GL11.glTranslated(0, 0.3f, 0);
		GL11.glRotatef(180, 1.0f, 0.0f, 0.0f);
		GL11.glRotatef(90, 0.0F, 1.0F, 0.0F);
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(TEXTURE);
		render(0.0625F);

		GL11.glPopAttrib();
		GL11.glPopMatrix();

	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, RenderBlocks renderer) {
		// Returning false draws no static block geometry, so the in-world model comes only from
		// func_147500_a.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		// True, so the item is drawn through renderInventoryBlock as a 3D model.
		return true;
	}

	@Override
	public int getRenderId() {
		// Read from FantasticIds on each call, so this handler answers to whatever value that
		// field holds.
		return FantasticIds.airCompressorRenderingID;
	}
}
