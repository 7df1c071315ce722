package fantastic.proxies;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.entities.EntityCatfish;
import fantastic.entities.EntityNurseShark;
import fantastic.renders.models.ModelLongSnout;
import fantastic.renders.models.ModelNurseShark;
import fantastic.renders.models.armor.ModelDiverPants;
import fantastic.renders.models.armor.ModelGoggles;
import fantastic.renders.tiles.RenderAirCompressor;
import fantastic.tiles.TileAirCompressor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class ClientProxy extends CommonProxy {
	/**
	 * Each texture has one location, shared by every entity of that class.
	 */
	private static final ResourceLocation CATFISH_TEXTURE = new ResourceLocation("fantastic:textures/entity/catfish.png");
	private static final ResourceLocation NURSESHARK_TEXTURE = new ResourceLocation("fantastic:textures/entity/nurseshark.png");

	// One model per id, shared by every wearer; the armour items set its part flags per slot.
	// Scales as vanilla's armour layers: 1.0 outer, 0.5 for the legs.
	private final ModelBiped goggles = new ModelGoggles(1.0F);
	private final ModelBiped diverPants = new ModelDiverPants(0.5F);

	@Override
	public void registerRenderers() {
		// One renderer serves both as the tile's special renderer and as the block's inventory
		// handler.
		RenderAirCompressor airCompressor = new RenderAirCompressor();
		// LoadTest checks that the tile renderer and the block handler are the same object.
		ClientRegistry.bindTileEntitySpecialRenderer(TileAirCompressor.class, airCompressor);
		RenderingRegistry.registerBlockHandler(airCompressor);

		// Both renderers use a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCatfish.class, new RenderLiving(new ModelLongSnout(), 0.5F) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return CATFISH_TEXTURE;
			}
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityNurseShark.class, new RenderLiving(new ModelNurseShark(), 0.5F) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				return NURSESHARK_TEXTURE;
			}
		});
	}

	/**
	 * 1 goggles, 7 diver pants; any other id (the helmet's 5 included) has no model.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(int id) {
		// The same model object is returned on every call, so its part flags stay as the last
		// caller left them.
		if (id == 1)
			return goggles;
		if (id == 7)
			return diverPants;
		return null;
	}
}
