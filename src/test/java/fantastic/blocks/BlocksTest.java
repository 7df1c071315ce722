/*
 * Checks the mod's sea blocks in worlds built by Host.sea: where bush coral may stand, when it
 * gives way to water, how breaking the creeper coral splits between an explosion and a gunpowder
 * drop, how kelp and seaweed are planted, grow and fall, and what the smoke block shows and drops.
 * Host.load runs once before any test through the BeforeAll hook. Each test then builds its own
 * world, so no state passes between tests. The two helpers read a world back: dropped counts item
 * entities of one item, and height measures a plant column at the origin.
 */
package fantastic.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.relauncher.Side;

import fantastic.Host;
import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * Compared by identity with assertSame against what the world reports at a position.
	 */
	private static final Block WATER = Blocks.field_150355_j;

	@BeforeAll
	static void load() {
		// Runs before any world is made; the tests read FantasticBlocks and FantasticItems only
		// after it.
		Host.load(Side.SERVER);
	}

	/** How many of the given item lie dropped in the world. */
	private static int dropped(World world, Item item) {
		// Counts entities, not stack sizes, so one dropped stack of five counts as one.
		int count = 0;
		for (Entity entity : world.field_72996_f)
			if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == item)
				count++;
		return count;
	}

	/** Height of the column of the block standing on the floor at x 0, z 0. */
	private static int height(World world, Block block) {
		int h = 0;
		// Starts one above the floor at y 0 and stops at the first other block, so only the lowest
		// unbroken run counts; plants at y 1, 2 and 3 give 3.
		while (world.func_147439_a(0, h + 1, 0) == block)
			h++;
		return h;
	}

	@Test
	void bushCoralIsPlacedInWaterOnGroundOrReef() {
		Block coral = FantasticBlocks.bushCoralBlue;
		// Each of these floors must hold coral; stone, tried after the loop, must not.
		Block[] grounds = { Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150346_d, Blocks.field_150435_aG, FantasticBlocks.brainCoralRed };
		for (Block ground : grounds) {
			World world = Host.sea(ground, 2);
			// Clears the water above x 1 and the coral spot itself at x 2, giving one spot with
			// water but none above it and one with no water at all.
			world.func_147468_f(1, 2, 0);
			world.func_147468_f(2, 1, 0);
			assertTrue(coral.func_149742_c(world, 0, 1, 0));
			assertFalse(coral.func_149742_c(world, 1, 1, 0), "no water above");
			assertFalse(coral.func_149742_c(world, 2, 1, 0), "out of water");
		}
		assertFalse(coral.func_149742_c(Host.sea(Blocks.field_150348_b, 2), 0, 1, 0), "on stone");
	}

	@Test
	void bushCoralTurnsToWaterOnlyWhenItsGroundGoes() {
		World world = Host.sea(Blocks.field_150354_m, 3);
		Block coral = FantasticBlocks.snakeCoralPink;
		world.func_147449_b(0, 1, 0, coral);
		world.func_147449_b(4, 1, 0, coral);
		// Replacing the floor under the first coral takes its ground away; rewriting the water
		// above the second only touches a neighbour and leaves its ground, so only the first may
		// turn to water.
		world.func_147449_b(0, 0, 0, WATER);
		world.func_147449_b(4, 2, 0, WATER);
		assertSame(coral, world.func_147439_a(0, 1, 0), "the check waits for the scheduled tick");
		// Ten ticks give the scheduled check time to run.
		Host.tick(world, 10);
		assertSame(WATER, world.func_147439_a(0, 1, 0));
		assertSame(coral, world.func_147439_a(4, 1, 0));
	}

	@Test
	void creeperCoralExplodesOrDropsGunpowder() {
		World world = Host.sea(Blocks.field_150354_m, 3);
		EntityPlayer player = Host.player(world, 0.5D, 1.0D, 0.5D);
		int explosions = 0;
		// A hundred breaks, because each break picks at random between exploding and dropping; the
		// final assert needs both outcomes to have happened.
		for (int i = 0; i < 100; i++) {
			world.func_147449_b(0, 1, 0, FantasticBlocks.leafyCoralCreeper);
			// Both counts are taken before the break, so each round compares only its own
			// explosion and drops while earlier gunpowder stays in the world.
			int before = world.explosions.size(), powder = dropped(world, Items.field_151016_H);
			player.breakBlock(0, 1, 0);
			boolean exploded = world.explosions.size() == before + 1;
			if (exploded) {
				World.Event e = world.explosions.get(before);
				// Strength 2 at the block's corner coordinates (0, 1, 0), not its centre.
				assertEquals(2.0F, e.value);
				assertEquals(0.0D, e.x);
				assertEquals(1.0D, e.y);
				assertEquals(0.0D, e.z);
				explosions++;
			} else
				assertEquals(before, world.explosions.size());
			// the player's harvest drops one; when it does not explode, the coral drops one more
			assertEquals(exploded ? 1 : 2, dropped(world, Items.field_151016_H) - powder);
		}
		assertTrue(explosions > 0 && explosions < 100, explosions + " of 100 exploded");
	}

	@Test
	void kelpAndSeaweedArePlantedGrowToThreeDropAndNeedGround() {
		Item[] items = { FantasticItems.kelp, FantasticItems.seaweed };
		Block[] plants = { FantasticBlocks.plantKelp, FantasticBlocks.plantSeaweed };
		for (int p = 0; p < 2; p++) {
			World world = Host.sea(Blocks.field_150354_m, 6);
			EntityPlayer player = Host.player(world, 0.5D, 1.0D, 0.5D);
			ItemStack stack = new ItemStack(items[p], 2);
			// Used on the top face, side 1, of the floor at x 0 and at x 4; each use puts a plant
			// one block up and spends one item, so the stack of two ends at 0.
			assertTrue(items[p].func_77648_a(stack, player, world, 0, 0, 0, 1, 0.5F, 1.0F, 0.5F));
			assertTrue(items[p].func_77648_a(stack, player, world, 4, 0, 0, 1, 0.5F, 1.0F, 0.5F));
			assertEquals(0, stack.field_77994_a);
			assertSame(plants[p], world.func_147439_a(0, 1, 0));

			// Breaking the second plant must drop exactly one of its item.
			player.breakBlock(4, 1, 0);
			assertEquals(1, dropped(world, items[p]));

			int h = 1;
			// Over 3000 ticks the column may grow by at most one block per tick, and it must stop
			// at three with water left at y 4.
			for (int t = 0; t < 3000; t++) {
				world.tick();
				int now = height(world, plants[p]);
				assertTrue(now == h || now == h + 1, "grew from " + h + " to " + now);
				h = now;
			}
			assertEquals(3, h);
			assertSame(WATER, world.func_147439_a(0, 4, 0));

			// no more random ticks: only the neighbour changes can take the column down
			world.field_73012_v = new Random() {
				public int nextInt(int bound) {
					return bound - 1;
				}
			};
			// Taking away the floor must bring all three blocks down to water within 30 ticks.
			world.func_147449_b(0, 0, 0, WATER);
			Host.tick(world, 30);
			assertEquals(0, height(world, plants[p]));
			assertSame(WATER, world.func_147439_a(0, 1, 0));
		}
	}

	@Test
	void smokeBlockPuffsSevenLargeSmokesAndDropsNothing() {
		// Depth 0 leaves a dry stone floor with nothing above it.
		World world = Host.sea(Blocks.field_150348_b, 0);
		world.func_147449_b(0, 1, 0, FantasticBlocks.smokeBlock);
		// Calls the block's display hook once with the world's own random; every particle must be
		// largesmoke at the block's centre in x and z and from its bottom up to under seven blocks
		// higher.
		FantasticBlocks.smokeBlock.func_149734_b(world, 0, 1, 0, world.field_73012_v);
		assertEquals(7, world.particles.size());
		for (World.Event e : world.particles) {
			assertEquals("largesmoke", e.name);
			assertEquals(0.5D, e.x);
			assertEquals(0.5D, e.z);
			assertTrue(e.y >= 1.0D && e.y < 8.0D, "y " + e.y);
		}
		Host.player(world, 0.5D, 2.0D, 0.5D).breakBlock(0, 1, 0);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 1, 0));
		// The breaking player is the only entity left, so the block dropped no item.
		assertEquals(1, world.field_72996_f.size(), "only the player");
	}
}
