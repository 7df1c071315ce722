/*
 * Tests the air compressor renderer in two roles: as the tile's special renderer and as the
 * block's inventory handler. Each test clears ModelRenderer.DRAWN, draws, and compares what was
 * drawn with the twelve base parts plus the parts the tile state selects. Tiles come from a fresh
 * World whose NBT sets the two tank flags and the damage. Every draw must leave the GL matrix
 * stack balanced. The inventory path must also leave attrib depth at zero and depth test and
 * culling off. The inventory draw shows whatever tile the special renderer drew last, so the order
 * of draws within a test matters.
 */
package fantastic.renders.tiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;

import fantastic.Host;
import fantastic.blocks.FantasticBlocks;
import fantastic.tiles.TileAirCompressor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/** The air compressor drawn in the world and in the inventory. */
class RenderAirCompressorTest {
	private RenderAirCompressor render;

	@BeforeEach
	void load() {
		Host.load(Side.CLIENT);
		// GL11 is reset so the matrix and attrib depths start at zero for every test.
		GL11.reset();
		// This renderer is the one bound to the tile class; drawInInventory asserts that the same
		// object is the block's handler.
		render = (RenderAirCompressor) ClientRegistry.TILE_RENDERS.get(TileAirCompressor.class);
	}

	/** The tile of a placed air compressor, its state read from NBT. */
	private static TileAirCompressor tile(boolean single, boolean dbl, int damage) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("SingleTank", single);
		nbt.func_74757_a("DoubleTank", dbl);
		nbt.func_74768_a("TankDamage", damage);
		World world = new World();
		// Setting the block makes the world create its tile at (0, 1, 0), which is then fetched
		// and given the NBT state.
		world.func_147465_d(0, 1, 0, FantasticBlocks.airCompressor, 0, 2);
		TileAirCompressor tile = (TileAirCompressor) world.func_147438_o(0, 1, 0);
		tile.func_145839_a(nbt);
		return tile;
	}

	/** The base, plus the given parts: each drawn once, nothing else. */
	private void assertDrew(ModelRenderer... parts) {
		Set<ModelRenderer> expected = new HashSet<ModelRenderer>(Arrays.asList(parts));
		expected.addAll(Arrays.asList(render.Shape1, render.Shape2, render.Shape3, render.AShape3, render.Shape4, render.Shape7,
				render.Shape10, render.AShape10, render.BShape10, render.CShape10, render.DShape10, render.Shape11));
		assertEquals(expected, new HashSet<ModelRenderer>(ModelRenderer.DRAWN));
		assertEquals(expected.size(), ModelRenderer.DRAWN.size());
	}

	private void drawTile(TileAirCompressor tile) {
		ModelRenderer.DRAWN.clear();
		// The bound texture is nulled first, so the assert below proves this draw bound the
		// compressor texture.
		Minecraft.func_71410_x().field_71446_o.bound = null;
		render.func_147500_a(tile, 1.0D, 2.0D, 3.0D, 0.5F);
		assertEquals(new ResourceLocation("fantastic:textures/blocks/air_compressor.png"), Minecraft.func_71410_x().field_71446_o.bound);
		assertEquals(0, GL11.getMatrixDepth());
	}

	@Test
	void specialRendererDrawsTanksAndPumpFromTheTileState() {
		drawTile(tile(true, true, 0));
		// Both tanks with damage 0 add Shape5 and AShape5 plus Shape6, Shape8 and Shape9. A double
		// tank alone draws the extra tanks, nozzles, pump and shaft. No tanks adds only Shape5 and
		// AShape5.
		assertDrew(render.Shape6, render.Shape8, render.Shape9, render.Shape5, render.AShape5);
		drawTile(tile(false, true, 1));
		assertDrew(render.ExtraTank1, render.ExtraNozzle1, render.ExtraTank2, render.ExtraNozzle2, render.Pump, render.Shaft);
		drawTile(tile(false, false, 2));
		assertDrew(render.Shape5, render.AShape5);
	}

	private void drawInInventory() {
		int renderType = FantasticBlocks.airCompressor.func_149645_b();
		ISimpleBlockRenderingHandler handler = RenderingRegistry.BLOCK_HANDLERS.get(renderType);
		assertSame(render, handler);
		assertEquals(renderType, handler.getRenderId());
		assertTrue(handler.shouldRender3DInInventory(renderType));
		ModelRenderer.DRAWN.clear();
		handler.renderInventoryBlock(FantasticBlocks.airCompressor, 0, renderType, new RenderBlocks());
		assertEquals(0, GL11.getMatrixDepth());
		assertEquals(0, GL11.getAttribDepth());
		assertFalse(GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
		assertFalse(GL11.glIsEnabled(GL11.GL_CULL_FACE));
	}

	@Test
	void inventoryRenderRestoresGlAndReusesTheLastTileDrawn() {
		drawInInventory();
		// No tile has been drawn yet in this test, and the inventory shows the same parts as a
		// tile with no tanks.
		assertDrew(render.Shape5, render.AShape5);

		render.func_147500_a(tile(false, true, 3), 0.0D, 0.0D, 0.0D, 0.0F);
		// The reset keeps the depth checks in drawInInventory about the inventory draw alone.
		GL11.reset();
		drawInInventory();
		// The inventory now shows the parts of the double-tank tile drawn just above.
		assertDrew(render.ExtraTank1, render.ExtraNozzle1, render.ExtraTank2, render.ExtraNozzle2, render.Pump, render.Shaft);
	}
}
