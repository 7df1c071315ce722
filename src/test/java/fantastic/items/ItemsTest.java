/*
 * Checks the mod's fish items, fishing net and name-tag handling. Sized fish and the random fish,
 * used on a block face or aimed into water, must release creatures of the species, size, texture
 * and name that the stack carries; the net must turn creatures back into such stacks; named
 * creatures must survive a despawn check; saved creatures must load unchanged; and the name
 * Patrick swaps a starfish for a Patrick and back. The SIZES, SPECIES and OUT tables give the
 * expected size per item, species per damage and offset per face, which assertFish and assertAt
 * compare against. Each test makes its own world after the single Host.load.
 */
package fantastic.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import fantastic.Host;
import fantastic.entities.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/** The render size of each sized item, tiny to legendary. */
	private static final float[] SIZES = { 0.25F, 0.5F, 0.8F, 1.0F, 1.3F, 1.8F };
	/** The species each damage 6..13 releases; 0..5 release a basic fish of that texture. */
	private static final Class<?>[] SPECIES = { EntityCaveFish.class, EntityFeeder.class, EntityMossy.class, EntityTuna.class, EntityCatfish.class, EntitySalmon.class, EntitySalmon.class, EntityFungus.class };
	/** The block one step out of each face: down, up, north, south, west, east. */
	private static final int[][] OUT = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };

	@BeforeAll
	static void load() {
		Host.load(Side.SERVER);
	}

	private static Item[] sized() {
		return new Item[] { FantasticItems.tinyFish, FantasticItems.smallFish, FantasticItems.mediumFish, FantasticItems.bigFish, FantasticItems.largeFish, FantasticItems.legendaryFish };
	}

	private static ItemStack hold(EntityPlayer player, ItemStack stack) {
		// Writes the stack straight into the selected hotbar slot, replacing what was there, and
		// returns it so the test can watch its count.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	private static ItemStack tag(String name) {
		// Builds the tag stack the naming tests hold; the string given is the name it must pass
		// on.
		return new ItemStack(Items.field_151057_cb).func_151001_c(name);
	}

	private static <T extends Entity> T spawn(World world, T entity) {
		entity.func_70012_b(0.5, 2, 0.5, 0, 0);
		world.func_72838_d(entity);
		return entity;
	}

	private static Entity last(World world) {
		// The tests rely on new entities being appended, so this is the one just released or
		// dropped.
		return world.field_72996_f.get(world.field_72996_f.size() - 1);
	}

	private static <T> List<T> alive(World world, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : world.field_72996_f)
			if (type.isInstance(entity) && !entity.field_70128_L)
				found.add(type.cast(entity));
		return found;
	}

	private static void assertAt(Entity entity, double x, double y, double z, String what) {
		assertEquals(x, entity.field_70165_t, what);
		assertEquals(y, entity.field_70163_u, what);
		assertEquals(z, entity.field_70161_v, what);
	}

	/** The fish is the species of the damage, at the size, with the texture the damage gives. */
	private static void assertFish(Entity fish, int damage, float size, String what) {
		// Damage below 6 gives a basic fish; 6 to 13 index SPECIES.
		assertSame(damage < 6 ? EntityBasicFish.class : SPECIES[damage - 6], fish.getClass(), what);
		assertEquals(size, fish.func_70096_w().func_111145_d(21), what);
		// Watcher slot 21 holds the size and slot 19 the texture, which is checked only where the
		// damage fixes it: up to 8 the damage is the texture, and 11 and 12 give 0 and 1, so
		// damage 12 is a salmon with texture 1.
		if (damage <= 8 || damage == 11 || damage == 12)
			assertEquals(damage <= 8 ? damage : damage - 11, fish.func_70096_w().func_75679_c(19), what);
	}

	@Test
	void sizedFishUsedOnABlockFaceReleaseTheirSpeciesOneBlockOut() {
		World world = Host.sea(Blocks.field_150348_b, 0);
		EntityPlayer player = Host.player(world, 0.5, 1, 5.5);
		Item[] items = sized();
		for (int i = 0; i < items.length; i++) {
			for (int damage = 0; damage < 14; damage++) {
				String what = items[i].func_77658_a() + "@" + damage;
				// Even damage uses creative mode, multiples of 3 are named and damage mod 6 picks
				// the face, so the 14 damages mix all three; damage 9 is survival, named, face 3.
				boolean creative = damage % 2 == 0, named = damage % 3 == 0;
				int side = damage % 6;
				player.field_71075_bZ.field_75098_d = creative;
				ItemStack stack = new ItemStack(items[i], 1, damage);
				if (named)
					stack.func_151001_c("Nemo");
				int count = world.field_72996_f.size();
				// Used on the block at (2, 0, 2); the fish must stand at x and z of its centre
				// plus the face offset, with y the offset alone, so face 1 gives (2.5, 1, 2.5).
				assertTrue(stack.func_77943_a(player, world, 2, 0, 2, side, 0.5F, 0.5F, 0.5F), what);
				assertEquals(count + 1, world.field_72996_f.size(), what);
				EntityLiving fish = (EntityLiving) last(world);
				assertFish(fish, damage, SIZES[i], what);
				assertAt(fish, 2.5 + OUT[side][0], OUT[side][1], 2.5 + OUT[side][2], what);
				assertEquals(named ? "Nemo" : "", fish.func_94057_bL(), what);
				// Creative play keeps the single fish; survival spends it.
				assertEquals(creative ? 1 : 0, stack.field_77994_a, what);
			}
			// Damage 14 lies past every kind: the use still reports true but releases nothing and
			// keeps the stack.
			ItemStack none = new ItemStack(items[i], 1, 14);
			int count = world.field_72996_f.size();
			assertTrue(none.func_77943_a(player, world, 2, 0, 2, 1, 0.5F, 1.0F, 0.5F));
			assertEquals(count, world.field_72996_f.size());
			assertEquals(1, none.field_77994_a);
		}
	}

	@Test
	void sizedFishAimedAtWaterReleaseAtTheWaterBlockAndAtNothingElse() {
		World sea = Host.sea(Blocks.field_150348_b, 3);
		EntityPlayer swimmer = Host.player(sea, 0.5, 4, 0.5);
		World dry = Host.sea(Blocks.field_150348_b, 0);
		EntityPlayer walker = Host.player(dry, 0.5, 1, 0.5);
		walker.field_70125_A = 90.0F;
		Item[] items = sized();
		for (int i = 0; i < items.length; i++)
			for (int damage = 0; damage < 14; damage++) {
				String what = items[i].func_77658_a() + "@" + damage;
				// Looking straight down from y 4 the aim meets water at y 3; the fish appears at
				// that block's corner (0, 3, 0) and the whole stack is spent.
				swimmer.field_70125_A = 90.0F;
				ItemStack stack = new ItemStack(items[i], 1, damage);
				assertSame(stack, stack.func_77957_a(sea, swimmer), what);
				assertFish(last(sea), damage, SIZES[i], what);
				assertAt(last(sea), 0, 3, 0, what);
				assertEquals(0, stack.field_77994_a, what);

				int count = sea.field_72996_f.size();
				// Looking up from the sea, or down at the dry world's stone, neither use may
				// release anything or spend its stack.
				swimmer.field_70125_A = -90.0F;
				ItemStack up = new ItemStack(items[i], 1, damage);
				up.func_77957_a(sea, swimmer);
				ItemStack onStone = new ItemStack(items[i], 1, damage);
				onStone.func_77957_a(dry, walker);
				// The extra one is the walker, the only entity in the dry world.
				assertEquals(count + 1, sea.field_72996_f.size() + dry.field_72996_f.size(), what);
				assertEquals(2, up.field_77994_a + onStone.field_77994_a, what);
			}
	}

	@Test
	void randomFishReleasesASailfishANurseSharkOrAMantaRay() {
		World world = Host.sea(Blocks.field_150348_b, 3);
		EntityPlayer player = Host.player(world, 0.5, 4, 0.5);
		player.field_70125_A = 90.0F;
		// Damage 0 is a sailfish, 1 to 3 a nurse shark, 4 a manta ray and 5 nothing; each damage
		// is released once on a block and once into water.
		for (int damage = 0; damage < 6; damage++) {
			int count = world.field_72996_f.size();
			ItemStack onBlock = new ItemStack(FantasticItems.randomFish, 1, damage);
			// Used on top of (4, 3, 4), so the creature stands at (4.5, 4, 4.5).
			assertTrue(onBlock.func_77943_a(player, world, 4, 3, 4, 1, 0.5F, 1.0F, 0.5F));
			Entity released = last(world);
			ItemStack inWater = new ItemStack(FantasticItems.randomFish, 1, damage);
			inWater.func_77957_a(world, player);
			if (damage == 5) {
				assertEquals(count, world.field_72996_f.size());
				continue;
			}
			assertEquals(count + 2, world.field_72996_f.size());
			Class<?> kind = damage == 0 ? EntitySailfish.class : damage < 4 ? EntityNurseShark.class : EntityMantaRay.class;
			assertAt(released, 4.5, 4, 4.5, "on block " + damage);
			assertAt(last(world), 0, 3, 0, "in water " + damage);
			for (Entity creature : new Entity[] { released, last(world) }) {
				assertSame(kind, creature.getClass(), "damage " + damage);
				// Every random fish is released at size 1, read from watcher slot 21.
				assertEquals(1.0F, creature.func_70096_w().func_111145_d(21), "damage " + damage);
			}
		}
	}

	/**
	 * Right-clicks the creature with a fresh net (creative on odd catches, the creature named on every
	 * third): the creature goes, its item drops with its name, and the net wears in survival only.
	 */
	private static void assertCaught(World world, EntityPlayer player, Entity creature, Item item, int damage, int n) {
		String what = creature.getClass().getSimpleName() + " " + n;
		boolean creative = n % 2 == 1, named = n % 3 == 0;
		if (named)
			((EntityLiving) creature).func_94058_c("Nemo");
		player.field_71075_bZ.field_75098_d = creative;
		ItemStack net = hold(player, new ItemStack(FantasticItems.fishingNet));
		int count = world.field_72996_f.size();
		// The right-click must report handled and kill the creature, adding exactly one entity,
		// the dropped item.
		assertTrue(player.func_70998_m(creature), what);
		assertTrue(creature.field_70128_L, what);
		assertEquals(count + 1, world.field_72996_f.size(), what);
		ItemStack drop = ((EntityItem) last(world)).func_92059_d();
		assertSame(item, drop.func_77973_b(), what);
		assertEquals(damage, drop.func_77960_j(), what);
		// A drop without a custom name counts as null, so only named creatures may pass a name on.
		assertEquals(named ? "Nemo" : null, drop.func_82837_s() ? drop.func_82833_r() : null, what);
		// A net still at damage 0 and count 1 has not worn; that must hold in creative and fail in
		// survival.
		assertEquals(creative, net.field_77991_e == 0 && net.field_77994_a == 1, what);
	}

	@Test
	void theNetCatchesEachCreatureBackAsItsItem() {
		World world = Host.sea(Blocks.field_150348_b, 3);
		EntityPlayer player = Host.player(world, 0.5, 4, 0.5);
		int n = 0;
		for (Item item : sized())
			for (int damage = 0; damage < 14; damage++) {
				// Released on top of the stone at the origin, so last(world) is the new creature.
				new ItemStack(item, 1, damage).func_77943_a(player, world, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F);
				assertCaught(world, player, last(world), item, damage, n++);
			}
		new ItemStack(FantasticItems.randomFish, 1, 4).func_77943_a(player, world, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F);
		assertCaught(world, player, last(world), FantasticItems.randomFish, 4, n++);
		assertCaught(world, player, spawn(world, new EntityBlooper(world)), FantasticItems.squid, 0, n++);
		assertCaught(world, player, spawn(world, new EntityLobster(world, 2)), FantasticItems.lobster, 2, n++);
		// A Patrick comes back as starfish damage 6, the same texture that turns into a Patrick in
		// the last test.
		assertCaught(world, player, spawn(world, new EntityPatrick(world)), FantasticItems.starfish, 6, n++);
		assertCaught(world, player, spawn(world, new EntitySmallCrab(world, 3)), FantasticItems.smallCrab, 3, n++);
		assertCaught(world, player, spawn(world, new EntityStarfish(world, 4)), FantasticItems.starfish, 4, n++);

		// With no creature targeted the net starts being used for 32 ticks: still in use after 31,
		// done after the 32nd.
		ItemStack net = hold(player, new ItemStack(FantasticItems.fishingNet));
		assertSame(net, net.func_77957_a(world, player));
		assertSame(net, player.func_71011_bu());
		assertEquals(32, player.func_71052_bv());
		Host.tick(world, 31);
		assertTrue(player.func_71039_bw());
		Host.tick(world, 1);
		assertFalse(player.func_71039_bw());
	}

	private static EntityLiving[] creatures(World world) {
		// Built fresh on every call, so two calls give two separate sets of ten creatures.
		return new EntityLiving[] { new EntityBasicFish(world, 0, 1), new EntityTuna(world, 1), new EntityCatfish(world, 1), new EntitySalmon(world, 1, 0), new EntityFungus(world, 1), new EntityMantaRay(world), new EntityLobster(world, 0), new EntitySmallCrab(world, 0), new EntityStarfish(world, 0), new EntityBlooper(world) };
	}

	@Test
	void aNameTagRenamesACreatureThatThenNeverDespawns() {
		World world = Host.sea(Blocks.field_150348_b, 3);
		EntityPlayer player = Host.player(world, 0.5, 4, 0.5);
		EntityLiving[] named = creatures(world), strays = creatures(world);
		for (int i = 0; i < named.length; i++) {
			String what = named[i].getClass().getSimpleName();
			spawn(world, strays[i]);
			spawn(world, named[i]);
			// A tag carrying no name must neither name the creature nor be spent.
			ItemStack blank = hold(player, new ItemStack(Items.field_151057_cb));
			player.func_70998_m(named[i]);
			assertFalse(named[i].func_94056_bM(), what);
			assertEquals(1, blank.field_77994_a, what);
			ItemStack tag = hold(player, tag("Bubbles"));
			player.func_70998_m(named[i]);
			assertEquals("Bubbles", named[i].func_94057_bL(), what);
			assertEquals(0, tag.field_77994_a, what);
		}
		// With the player 200 blocks away, one tick must despawn every unnamed stray while the
		// named creatures stay.
		player.func_70012_b(200.5, 4, 0.5, 0, 0);
		Host.tick(world, 1);
		for (int i = 0; i < named.length; i++) {
			String what = named[i].getClass().getSimpleName();
			assertTrue(strays[i].field_70128_L, what);
			// The blooper has no despawn rule of its own: named or not, it goes like a squid.
			if (!(named[i] instanceof EntityBlooper))
				assertFalse(named[i].field_70128_L, what);
		}
	}

	@Test
	void aSavedCreatureLoadsWithItsSizeTextureAndFlags() throws Exception {
		World world = Host.sea(Blocks.field_150348_b, 3);
		EntityFungus fungus = new EntityFungus(world, 4);
		fungus.setTexture(1);
		EntityMantaRay ray = new EntityMantaRay(world);
		ray.setRenderSize(1.8F);
		EntityLiving[][] pairs = { { new EntityBasicFish(world, 5, 4), new EntityBasicFish(world, 0, 0) }, { new EntitySalmon(world, 4, 1), new EntitySalmon(world, 0, 0) }, { new EntityTuna(world, 4), new EntityTuna(world, 0) }, { new EntityCatfish(world, 4), new EntityCatfish(world, 0) }, { fungus, new EntityFungus(world, 0) }, { ray, new EntityMantaRay(world) }, { new EntityNurseShark(world, 2, 4), new EntityNurseShark(world) }, { new EntityLobster(world, 2), new EntityLobster(world, 0) }, { new EntitySmallCrab(world, 3), new EntitySmallCrab(world, 0) }, { new EntityStarfish(world, 5), new EntityStarfish(world, 0) }, { new EntityPatrick(world), new EntityPatrick(world) } };
		for (EntityLiving[] pair : pairs) {
			Class<?> type = pair[0].getClass();
			// Reflection lets one loop set and read flags that only some classes have; a class
			// without a given setter or getter is skipped for it.
			type.getMethod("setHasNotSpawned", boolean.class).invoke(pair[0], false);
			try {
				type.getMethod("setIsOutOfWater", int.class).invoke(pair[0], 1);
			} catch (NoSuchMethodException e) {
				// no such flag
			}
			pair[0].func_94058_c("Nemo");
			NBTTagCompound nbt = new NBTTagCompound();
			// The first of each pair is written to NBT and read into the second, built with other
			// arguments, so every getter that exists must then agree.
			pair[0].func_70109_d(nbt);
			pair[1].func_70020_e(nbt);
			for (String getter : new String[] { "getRenderSize", "getTexture", "getHasNotSpawned", "getIsOutOfWater", "getFish", "func_94057_bL" }) {
				Method method;
				try {
					method = type.getMethod(getter);
				} catch (NoSuchMethodException e) {
					continue;
				}
				assertEquals(method.invoke(pair[0]), method.invoke(pair[1]), type.getSimpleName() + "." + getter);
			}
		}
	}

	@Test
	void aStarfishNamedPatrickBecomesPatrickAndARenamedPatrickAStarfish() {
		World world = Host.sea(Blocks.field_150348_b, 3);
		EntityPlayer player = Host.player(world, 0.5, 4, 0.5);
		// Textures 5 and 6: only the starfish with texture 6 should become a Patrick.
		EntityStarfish plain = spawn(world, new EntityStarfish(world, 5));
		EntityStarfish star = spawn(world, new EntityStarfish(world, 6));
		hold(player, tag("Patrick"));
		player.func_70998_m(plain);
		hold(player, tag("Patrick"));
		player.func_70998_m(star);
		// The swap shows after one tick: the texture-6 starfish is dead and exactly one living
		// Patrick carries the name.
		Host.tick(world, 1);
		assertFalse(plain.field_70128_L);
		assertTrue(star.field_70128_L);
		assertEquals(1, alive(world, EntityPatrick.class).size());
		EntityPatrick patrick = alive(world, EntityPatrick.class).get(0);
		assertEquals("Patrick", patrick.func_94057_bL());

		hold(player, tag("Gary"));
		player.func_70998_m(patrick);
		// Renaming the Patrick swaps it back within three ticks; the new starfish is second in the
		// list, after plain, and keeps the new name and texture 6.
		Host.tick(world, 3);
		assertTrue(patrick.field_70128_L);
		assertEquals(0, alive(world, EntityPatrick.class).size());
		List<EntityStarfish> stars = alive(world, EntityStarfish.class);
		assertEquals(2, stars.size());
		EntityStarfish gary = stars.get(1);
		assertEquals("Gary", gary.func_94057_bL());
		assertEquals(6, gary.getTexture());
	}
}
