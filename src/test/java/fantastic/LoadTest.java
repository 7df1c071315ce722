/*
 * Loads the mod through Host on the client and on the server, then checks what ended up in the
 * registries. The client test walks the holder classes' public Item and Block fields by
 * reflection, comparing their count and registration. It checks that every registered entity can
 * be built from a World, and it follows the air compressor's render id from the ids class to the
 * block and then to the shared renderer. The server test checks that the plain proxy is used and
 * no block handler appears.
 */
package fantastic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import fantastic.armor.FantasticArmor;
import fantastic.blocks.FantasticBlocks;
import fantastic.items.FantasticItems;
import fantastic.proxies.ClientProxy;
import fantastic.proxies.CommonProxy;
import fantastic.renders.tiles.RenderAirCompressor;
import fantastic.tiles.TileAirCompressor;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class LoadTest {
	/** Every static field of the given type in the class, each registered. */
	private static <T> int assertAllIn(Class<?> holder, Class<T> type, java.util.Collection<?> registered) throws Exception {
		// Counts the matching fields so the caller can pin how many there are; field.get(null)
		// reads static fields, and the shown holder classes have only static ones.
		int count = 0;
		// getFields lists public fields only, so a non-public Item or Block field would be neither
		// counted nor checked.
		for (Field field : holder.getFields())
			if (type.isAssignableFrom(field.getType())) {
				Object value = field.get(null);
				assertNotNull(value, field.getName());
				assertTrue(registered.contains(value), field.getName() + " is not registered");
				count++;
			}
		return count;
	}

	@Test
	void clientLoadRegistersEverything() throws Exception {
		Host.load(Side.CLIENT);

		// Exactly these two tabs, in this order; any other tab created while loading fails the
		// test.
		assertEquals(Arrays.asList(FantasticItems.tabFantastic, FantasticItems.tabFish), CreativeTabs.TABS);
		// The two CreativeTabs fields are not Items, so the 20 counts only the items.
		assertEquals(20, assertAllIn(FantasticItems.class, Item.class, GameRegistry.ITEMS.values()));
		assertEquals(5, assertAllIn(FantasticArmor.class, Item.class, GameRegistry.ITEMS.values()));
		assertEquals(21, assertAllIn(FantasticBlocks.class, Block.class, GameRegistry.BLOCKS.values()));
		assertTrue(GameRegistry.TILES.containsValue(TileAirCompressor.class));

		Set<String> entities = new HashSet<String>();
		for (Class<? extends Entity> c : EntityRegistry.ENTITIES.values()) {
			entities.add(c.getSimpleName());
			// the host rebuilds saved entities through their (World) constructor
			assertSame(c, c.getConstructor(World.class).newInstance(new World()).getClass());
		}
		// Compared as a set of simple names, so neither registration order nor ids are checked
		// here.
		assertEquals(new HashSet<String>(Arrays.asList("EntityBasicFish", "EntityBlooper", "EntityCaveFish", "EntityCatfish", "EntityFeeder", "EntityFungus", "EntityLobster", "EntityMantaRay", "EntityMossy", "EntityNurseShark", "EntityPatrick", "EntitySailfish", "EntitySalmon", "EntitySmallCrab", "EntityStarfish", "EntityTuna")), entities);

		assertTrue(FantasticMod.proxy instanceof ClientProxy);
		assertNotNull(FantasticMod.instance);
		assertEquals(FantasticIds.ACRendID_Default, FantasticIds.airCompressorRenderingID);
		assertEquals(FantasticIds.airCompressorRenderingID, FantasticBlocks.airCompressor.func_149645_b());
		// Looked up by the same id the block reports; the tile's special renderer must then be
		// that very object, as ClientProxy registers one renderer for both.
		Object handler = RenderingRegistry.BLOCK_HANDLERS.get(FantasticIds.airCompressorRenderingID);
		assertTrue(handler instanceof RenderAirCompressor);
		assertSame(handler, ClientRegistry.TILE_RENDERS.get(TileAirCompressor.class));
	}

	@Test
	void serverLoadGivesTheCommonProxyWithoutModels() {
		Host.load(Side.SERVER);

		assertSame(CommonProxy.class, FantasticMod.proxy.getClass());
		assertNull(FantasticMod.proxy.getArmorModel(1));
		// CommonProxy.registerRenderers registers nothing, so the block handler registry stays
		// empty.
		assertTrue(RenderingRegistry.BLOCK_HANDLERS.isEmpty());
	}
}
