/*
 * Mod entry point that the loader drives in two phases. preInit resets two ids, builds the tabs,
 * blocks, items and armour in the order their constructors need, then registers the air compressor
 * tile and sixteen entity types. init asks the proxy the loader picked for this side to register
 * renderers. registerEntity shares the nextEntityId counter across its calls, so the order of the
 * calls in preInit fixes each entity's id.
 */
package fantastic;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fantastic.armor.FantasticArmor;
import fantastic.blocks.FantasticBlocks;
import fantastic.entities.EntityBasicFish;
import fantastic.entities.EntityBlooper;
import fantastic.entities.EntityCatfish;
import fantastic.entities.EntityCaveFish;
import fantastic.entities.EntityFeeder;
import fantastic.entities.EntityFungus;
import fantastic.entities.EntityLobster;
import fantastic.entities.EntityMantaRay;
import fantastic.entities.EntityMossy;
import fantastic.entities.EntityNurseShark;
import fantastic.entities.EntityPatrick;
import fantastic.entities.EntitySailfish;
import fantastic.entities.EntitySalmon;
import fantastic.entities.EntitySmallCrab;
import fantastic.entities.EntityStarfish;
import fantastic.entities.EntityTuna;
import fantastic.items.FantasticItems;
import fantastic.proxies.CommonProxy;
import fantastic.tiles.TileAirCompressor;

import net.minecraft.entity.Entity;

@Mod(modid = FantasticInfo.ID, name = FantasticInfo.NAME, version = FantasticInfo.VERSION)
public class FantasticMod {

	/**
	 * Filled in by the loader for this mod id; LoadTest checks that it is set after loading.
	 */
	@Mod.Instance(FantasticInfo.ID)
	public static FantasticMod instance;

	/**
	 * The loader puts a ClientProxy here on the client and a CommonProxy on the server; LoadTest
	 * checks both cases.
	 */
	@SidedProxy(clientSide = FantasticInfo.PROXY_LOCATION + ".ClientProxy", serverSide = FantasticInfo.PROXY_LOCATION + ".CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Next free entity id; with the post-increment in registerEntity, basic_fish gets 0 and tuna
	 * gets 15.
	 */
	private int nextEntityId = 0;

	/**
	 * Order matters: the tabs come first, since block and item constructors read them; blocks
	 * come before items, since the kelp and seaweed items plant the plant blocks.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Set before any block exists, since BlockAirCompressor reports airCompressorRenderingID
		// as its render type and the client handler must be found under that same id.
		FantasticIds.airCompressorRenderingID = FantasticIds.ACRendID_Default;
		FantasticIds.fishermanID = FantasticIds.fishermanID_Default;

		FantasticItems.initTabs();
		FantasticBlocks.init();
		FantasticItems.init();
		FantasticArmor.init();

		// BlockAirCompressor creates this tile for each block placed; the string is the name the
		// class is registered under.
		GameRegistry.registerTileEntity(TileAirCompressor.class, "fantastic_air_compressor");

		// Each call takes the next id, so inserting or moving a line shifts the ids of every
		// entity after it.
		registerEntity(EntityBasicFish.class, "basic_fish");
		registerEntity(EntityBlooper.class, "blooper");
		registerEntity(EntityCaveFish.class, "cave_fish");
		registerEntity(EntityCatfish.class, "catfish");
		registerEntity(EntityFeeder.class, "feeder");
		registerEntity(EntityFungus.class, "fungus");
		registerEntity(EntityLobster.class, "lobster");
		registerEntity(EntityMantaRay.class, "manta_ray");
		registerEntity(EntityMossy.class, "mossy");
		registerEntity(EntityNurseShark.class, "nurse_shark");
		registerEntity(EntityPatrick.class, "patrick");
		registerEntity(EntitySailfish.class, "sailfish");
		registerEntity(EntitySalmon.class, "salmon");
		registerEntity(EntitySmallCrab.class, "small_crab");
		registerEntity(EntityStarfish.class, "starfish");
		registerEntity(EntityTuna.class, "tuna");
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Runs after preInit, so the tile class the renderers are bound to is already registered;
		// on the server CommonProxy does nothing here.
		proxy.registerRenderers();
	}

	/**
	 * Mod entity ids count up from 0 in registration order; tracked within 64 blocks, updated
	 * every 3 ticks, with velocity updates.
	 */
	private void registerEntity(Class<? extends Entity> entityClass, String name) {
		EntityRegistry.registerModEntity(entityClass, name, nextEntityId++, this, 64, 3, true);
	}
}
