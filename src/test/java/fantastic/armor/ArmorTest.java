/*
 * Tests the armour pieces once the mod is loaded through Host. The goggles give night vision only
 * while the head is under water and only in the server's world, and the full diver suit slows only
 * on land. The client proxy supplies one shared model per item, drawing the parts of the slot it
 * was asked for, and each piece names its texture. wearer fills the armour slots from boots up,
 * and drawn records which biped parts one render pass touched.
 */
package fantastic.armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import fantastic.FantasticMod;
import fantastic.Host;
import fantastic.renders.models.armor.ModelDiverPants;
import fantastic.renders.models.armor.ModelGoggles;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ArmorTest {
	/**
	 * Ids of the two effects the tests look for, taken from vanilla's potion objects.
	 */
	private static final int NIGHT_VISION = Potion.field_76439_r.field_76415_H;
	private static final int SLOWNESS = Potion.field_76421_d.field_76415_H;

	/** A player standing on the floor of the world, wearing the given pieces, boots first (null: none). */
	private static EntityPlayer wearer(World world, Item... bootsToHelmet) {
		// At y 1 on top of the floor at y 0, in the middle of the block at x and z 0; with depth 0
		// that spot is dry, with depth 3 it is in water.
		EntityPlayer player = Host.player(world, 0.5, 1, 0.5);
		// Armour slot 0 is the boots and 3 the helmet, so the argument order follows the slot
		// indexes.
		for (int i = 0; i < bootsToHelmet.length; i++)
			if (bootsToHelmet[i] != null)
				player.field_71071_by.field_70460_b[i] = new ItemStack(bootsToHelmet[i]);
		return player;
	}

	/** Which of the biped's seven parts a frame of the model drew, in the order h(ead) w(ear) b(ody) r l(arms) R L(legs). */
	private static String drawn(ModelBiped model, EntityPlayer player) {
		// Cleared so that only the parts drawn by this one call are counted.
		ModelRenderer.DRAWN.clear();
		// Scale 0.0625 is one sixteenth; the motion and angle arguments are all zero.
		model.func_78088_a(player, 0, 0, 0, 0, 0, 0.0625F);
		// Same order as the letters of the string below, so part i maps to letter i.
		ModelRenderer[] parts = { model.field_78116_c, model.field_78114_d, model.field_78115_e, model.field_78112_f, model.field_78113_g, model.field_78123_h, model.field_78124_i };
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < parts.length; i++)
			if (ModelRenderer.DRAWN.contains(parts[i]))
				names.append("hwbrlRL".charAt(i));
		return names.toString();
	}

	@Test
	void gogglesGiveNightVisionOnlyWithTheHeadInWater() {
		Host.load(Side.SERVER);
		World world = Host.sea(Blocks.field_150354_m, 3);
		// Goggles go in the helmet slot; with water from y 1 to y 3, a player standing at y 1 has
		// the head under the surface.
		EntityPlayer player = wearer(world, null, null, null, FantasticArmor.goggles);
		Host.tick(world, 1);
		assertTrue(player.func_82165_m(NIGHT_VISION));

		// head above the surface: gone at once, not left to run out its 11 ticks
		player.func_70107_b(0.5, 3, 0.5);
		Host.tick(world, 1);
		assertFalse(player.func_82165_m(NIGHT_VISION));

		World client = Host.sea(Blocks.field_150354_m, 3);
		// Marks this world as the client's copy, where the effect must not be applied even with
		// the head in water.
		client.field_72995_K = true;
		EntityPlayer seen = wearer(client, null, null, null, FantasticArmor.goggles);
		Host.tick(client, 1);
		assertFalse(seen.func_82165_m(NIGHT_VISION));
	}

	@Test
	void fullDiverSuitSlowsOnLandOnly() {
		Host.load(Side.SERVER);
		Item[] suit = { FantasticArmor.diverBoots, FantasticArmor.diverPants, FantasticArmor.diverChest, FantasticArmor.diverHelm };
		World land = Host.sea(Blocks.field_150354_m, 0);
		// The full suit in a world of depth 0, which has only the floor and no water.
		EntityPlayer walker = wearer(land, suit);
		Host.tick(land, 1);
		assertTrue(walker.func_82165_m(SLOWNESS));

		World sea = Host.sea(Blocks.field_150354_m, 3);
		EntityPlayer diver = wearer(sea, suit);
		Host.tick(sea, 1);
		assertFalse(diver.func_82165_m(SLOWNESS));

		World shore = Host.sea(Blocks.field_150354_m, 0);
		// Boots left out: with three of the four pieces there is no slowness, so the effect needs
		// every piece.
		EntityPlayer barefoot = wearer(shore, null, suit[1], suit[2], suit[3]);
		Host.tick(shore, 1);
		assertFalse(barefoot.func_82165_m(SLOWNESS));
	}

	@Test
	void armourModelsComeFromTheProxyWithThePartsOfTheSlot() {
		Host.load(Side.CLIENT);
		EntityPlayer player = Host.player(new World(), 0, 1, 0);
		ItemStack goggles = new ItemStack(FantasticArmor.goggles);
		ItemStack pants = new ItemStack(FantasticArmor.diverPants);
		// The last argument is the armour slot; the same model comes back for every slot, and its
		// part flags follow the slot of the latest call.
		ModelBiped gogglesModel = FantasticArmor.goggles.getArmorModel(player, goggles, 0);
		ModelBiped pantsModel = FantasticArmor.diverPants.getArmorModel(player, pants, 2);
		assertTrue(gogglesModel instanceof ModelGoggles);
		assertTrue(pantsModel instanceof ModelDiverPants);

		// Expected parts per slot: the helmet draws the head only, the chest the body and arms,
		// the legs the body and legs, and the boots only the legs.
		String[] parts = { "h", "brl", "bRL", "RL" };
		for (int slot = 0; slot < 4; slot++) {
			assertSame(gogglesModel, FantasticArmor.goggles.getArmorModel(player, goggles, slot));
			assertEquals(parts[slot], drawn(gogglesModel, player), "goggles, slot " + slot);
			// slot 0 also shows the headwear on the pants model; the pants are never worn there
			if (slot > 0) {
				assertSame(pantsModel, FantasticArmor.diverPants.getArmorModel(player, pants, slot));
				assertEquals(parts[slot], drawn(pantsModel, player), "pants, slot " + slot);
			}
		}
		// The diver helmet has no custom model, so it gets null even on the client.
		assertNull(FantasticArmor.diverHelm.getArmorModel(player, new ItemStack(FantasticArmor.diverHelm), 0));

		// Loading again on the server puts a CommonProxy in place, and every piece then gets null.
		Host.load(Side.SERVER);
		for (Item piece : new Item[] { FantasticArmor.goggles, FantasticArmor.diverHelm, FantasticArmor.diverChest, FantasticArmor.diverPants, FantasticArmor.diverBoots })
			assertNull(piece.getArmorModel(player, new ItemStack(piece), 0));
	}

	@Test
	void eachPieceNamesItsTexture() {
		Host.load(Side.SERVER);
		String path = "fantastic:textures/models/armor/";
		// The goggles use the scuba_1 texture rather than one named after the item; the pants are
		// asked for in slot 2, the legs slot.
		assertEquals(path + "scuba_1.png", FantasticArmor.goggles.getArmorTexture(new ItemStack(FantasticArmor.goggles), null, 0, null));
		assertEquals(path + "diver_helm.png", FantasticArmor.diverHelm.getArmorTexture(new ItemStack(FantasticArmor.diverHelm), null, 0, null));
		assertEquals(path + "diver_pants.png", FantasticArmor.diverPants.getArmorTexture(new ItemStack(FantasticArmor.diverPants), null, 2, null));
	}
}
