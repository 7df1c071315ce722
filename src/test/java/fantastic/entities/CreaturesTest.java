/*
 * Runs the mod's fish and other sea creatures through ticks of a Host.sea world and checks what
 * they do: swimming and flopping, wandering, fleeing a player, biting a fishing hook, loot on
 * death, the blooper's own motion and the crab's step sound. The helpers place creatures, measure
 * how far they moved and sample random outcomes over many trials; stroke and drops build fresh
 * worlds for each sample. Host.load runs once before all tests, and each test starts from its own
 * sea, so nothing carries between them.
 */
package fantastic.entities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import fantastic.Host;
import fantastic.items.FantasticItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreaturesTest {
	@BeforeAll
	static void load() {
		Host.load(Side.SERVER);
	}

	private static World sea() {
		// Sand floor with six blocks of water above it, the sea every test here starts from.
		return Host.sea(Blocks.field_150354_m, 6);
	}

	private static <T extends Entity> T spawn(World world, T entity, double x, double y, double z) {
		// Position and facing are set before the entity joins the world, so its first tick starts
		// from the given spot.
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(entity);
		return entity;
	}

	private static double moved(Entity entity, double x, double y, double z) {
		// Straight-line distance from the start; from (0.5, 3, 0.5) to (2.5, 3, 0.5) it is 2.
		double dx = entity.field_70165_t - x, dy = entity.field_70163_u - y, dz = entity.field_70161_v - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Test
	void fishSwimsInWaterAndFlopsOnLand() {
		World world = sea();
		EntityBasicFish fish = spawn(world, new EntityBasicFish(world, 0, 2), 0.5, 3, 0.5);
		// Sixty ticks in water: getIsOutOfWater must read 1 here and 0 after the drain below, and
		// the fish must have moved more than one block.
		Host.tick(world, 60);
		assertEquals(1, fish.getIsOutOfWater());
		assertTrue(moved(fish, 0.5, 3, 0.5) > 1.0);

		// Clears every block from y 1 to 6 in a 17 by 17 square around the fish, draining it down
		// to the sand.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				for (int y = 1; y <= 6; y++)
					world.func_147468_f(x, y, z);
		float pitch = fish.field_70125_A;
		boolean landed = false, hopped = false;
		for (int i = 0; i < 60; i++) {
			world.tick();
			// Once it has touched ground, rising above y 1.2 counts as a hop.
			landed |= fish.field_70122_E;
			hopped |= landed && fish.field_70163_u > 1.2;
		}
		assertEquals(0, fish.getIsOutOfWater());
		assertTrue(hopped);
		// On land the pitch must grow by exactly 0.2 per tick, 60 ticks adding 12, while the yaw
		// stays 0.
		assertEquals(pitch + 60 * 0.2F, fish.field_70125_A, 0.01F);
		assertEquals(0.0F, fish.field_70177_z);
	}

	@Test
	void tunaWandersByFreshDrawsWithinOneChunk() {
		World world = sea();
		EntityTuna tuna = spawn(world, new EntityTuna(world, 2), 4.5, 3, 4.5);
		// the wait drawn at each new wander pick (the tick after a wait of 1 or less), by the chunk it was drawn in
		Map<Integer, Set<Integer>> waits = new HashMap<Integer, Set<Integer>>();
		for (int i = 0; i < 300; i++) {
			// Read before the tick; the key is chunk x times 31 plus chunk z, so chunk (1, 2)
			// gives 33.
			int last = tuna.movementskip, chunk = tuna.field_70176_ah * 31 + tuna.field_70164_aj;
			world.tick();
			if (last <= 1)
				waits.computeIfAbsent(chunk, k -> new HashSet<Integer>()).add(tuna.movementskip);
		}
		// Passes when some single chunk saw at least two different waits drawn, so the wait is
		// drawn anew each time rather than fixed by place.
		assertTrue(waits.values().stream().anyMatch(drawn -> drawn.size() > 1), waits.toString());
	}

	/** The stroke a fresh fish swims with in its first tick, a player standing that far off (none when negative). */
	private static float stroke(Function<World, EntityLivingBase> kind, double player) {
		World world = sea();
		// The fish starts at x -3.5 and the player, when present, the given distance further along
		// x on the same line.
		EntityLivingBase fish = spawn(world, kind.apply(world), -3.5, 1, 0.5);
		if (player >= 0)
			Host.player(world, -3.5 + player, 1, 0.5);
		// One tick is enough for the fish to set its forward stroke, read straight after.
		world.tick();
		return fish.field_70701_bs;
	}

	/** With a player just inside the radius the fish strokes twice as fast as with none, just outside as with none. */
	private static void assertFleesWithin(Function<World, EntityLivingBase> kind, double radius) {
		float calm = stroke(kind, -1);
		assertTrue(calm > 0.0F);
		// radius + 1.5 puts the player outside and radius - 0.5 inside; for a radius of 8 that is
		// 9.5 and 7.5 blocks off.
		assertEquals(calm, stroke(kind, radius + 1.5), 1e-6F);
		assertEquals(2 * calm, stroke(kind, radius - 0.5), 1e-6F);
	}

	@Test
	void fishFleeANearPlayerAtDoubleSpeed() {
		assertFleesWithin(w -> new EntityBasicFish(w, 0, 2), 8);
		assertFleesWithin(w -> new EntityCatfish(w, 2), 6);
		assertFleesWithin(w -> new EntitySalmon(w, 2, 0), 6);
		assertFleesWithin(w -> new EntityTuna(w, 2), 6);
		assertFleesWithin(w -> new EntityFungus(w, 2), 6);

		// and swims off: five blocks off at first, over six at last
		World world = sea();
		EntityBasicFish fish = spawn(world, new EntityBasicFish(world, 0, 2), 0.5, 1, 0.5);
		EntityPlayer player = Host.player(world, 5.5, 1, 0.5);
		Host.tick(world, 40);
		// After 40 ticks the fish must be more than six blocks from the player that started five
		// off.
		assertTrue(fish.func_70032_d(player) > 6.0F);
	}

	@Test
	void fishBitesAHookItHasSeenForItsTimer() {
		World world = sea();
		EntityBasicFish fish = spawn(world, new EntityBasicFish(world, 0, 1), -5.5, 2, 0.5);
		EntityPlayer angler = Host.player(world, 7.5, 1, 0.5);
		EntityFishHook hook = new EntityFishHook(world, angler);
		world.func_72838_d(hook);
		int ticks = 0;
		// The hook is moved to 1.5 blocks beside the fish before every tick so it stays in view;
		// the loop ends once the hook holds an entity, or after 400 ticks.
		while (hook.field_146043_c == null && ticks < 400) {
			hook.func_70107_b(fish.field_70165_t + 1.5, fish.field_70163_u, fish.field_70161_v);
			world.tick();
			ticks++;
		}
		// size 0.5: a fresh fish watches the hook for 250 ticks, and bites on the next
		assertEquals(251, ticks);
		assertSame(fish, hook.field_146043_c);
		// While hooked the fish stores the hook's entity id as its bobber id.
		assertEquals(hook.func_145782_y(), fish.getBobberID());
		assertSame(hook, angler.field_71104_cf);

		Host.tick(world, 10);
		assertEquals(hook.func_145782_y(), fish.getBobberID());
		// Ten ticks with the angler's link in place leave the id; clearing the link makes the fish
		// reset it to -1 on the next tick.
		angler.field_71104_cf = null;
		world.tick();
		assertEquals(-1, fish.getBobberID());
	}

	/** The least and most of the item that one death of the creature drops, over many deaths. */
	private static int[] drops(Function<World, EntityLivingBase> kind, Item item) {
		// Starts as the widest possible range, so the first death sets both ends.
		int[] range = { Integer.MAX_VALUE, 0 };
		World world = sea();
		for (int i = 0; i < 100; i++) {
			int before = world.field_72996_f.size();
			// Damage 1000 kills in one hit; only entities added after before are searched, so
			// earlier drops are not counted again.
			spawn(world, kind.apply(world), 0.5, 2, 0.5).func_70097_a(DamageSource.field_76377_j, 1000.0F);
			int count = 0;
			for (Entity entity : world.field_72996_f.subList(before, world.field_72996_f.size()))
				if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == item)
					count += ((EntityItem) entity).func_92059_d().field_77994_a;
			range[0] = Math.min(range[0], count);
			range[1] = Math.max(range[1], count);
		}
		return range;
	}

	@Test
	void deathsDropLoot() {
		// The third constructor argument of the basic fish changes its fillet range: 0 gives
		// exactly one, 4 one to five. The ranges are what 100 deaths showed, so a rarely drawn end
		// could take more trials.
		assertArrayEquals(new int[] { 1, 1 }, drops(w -> new EntityBasicFish(w, 0, 0), FantasticItems.filletRaw));
		assertArrayEquals(new int[] { 1, 5 }, drops(w -> new EntityBasicFish(w, 0, 4), FantasticItems.filletRaw));
		assertArrayEquals(new int[] { 3, 6 }, drops(EntityMantaRay::new, FantasticItems.filletRaw));
		assertArrayEquals(new int[] { 0, 1 }, drops(EntityFungus::new, Item.func_150898_a(Blocks.field_150337_Q)));
		assertArrayEquals(new int[] { 0, 1 }, drops(EntityFungus::new, Item.func_150898_a(Blocks.field_150338_P)));
		assertArrayEquals(new int[] { 1, 3 }, drops(EntityBlooper::new, Items.field_151100_aR));
		assertArrayEquals(new int[] { 1, 1 }, drops(EntityLobster::new, FantasticItems.tailRaw));
		assertArrayEquals(new int[] { 0, 2 }, drops(EntityLobster::new, FantasticItems.clawRaw));
		assertArrayEquals(new int[] { 0, 1 }, drops(EntitySmallCrab::new, FantasticItems.crableg));
		assertArrayEquals(new int[] { 0, 1 }, drops(EntitySmallCrab::new, FantasticItems.smallclaw));
	}

	@Test
	void blooperSwimsByItsOwnUpdateAndWavesItsTentacles() {
		World world = sea();
		EntityBlooper blooper = spawn(world, new EntityBlooper(world), 0.5, 3, 0.5);
		float tentacle = 0.0F;
		double path = 0.0D;
		for (int i = 0; i < 40; i++) {
			double x = blooper.field_70165_t, z = blooper.field_70161_v;
			world.tick();
			// The rotation must change on every one of the 40 ticks, and the tentacle angle must
			// pass 0.5 at some point.
			assertTrue(blooper.squidRotation != blooper.prevSquidRotation);
			tentacle = Math.max(tentacle, blooper.tentacleAngle);
			// Sums only horizontal steps, so rising or sinking adds nothing to the path.
			path += Math.hypot(blooper.field_70165_t - x, blooper.field_70161_v - z);
		}
		assertTrue(tentacle > 0.5F);
		assertTrue(path > 1.0D);
	}

	@Test
	void crabPlaysItsStepSound() {
		World world = sea();
		EntitySmallCrab crab = spawn(world, new EntitySmallCrab(world), -4.5, 1, 0.5);
		for (int i = 0; i < 20; i++) {
			// The same field is set before every tick to keep the crab moving for all 20 ticks;
			// the sound looked for is the silverfish step.
			crab.field_70159_w = 0.2;
			world.tick();
		}
		assertTrue(world.sounds.stream().anyMatch(e -> e.name.equals("mob.silverfish.step")));
	}
}
