// Stand-in for Minecraft 1.7.10's net.minecraft.world.World, written for this project from the mod's calls: a block
// grid with metadata, scheduled and random block ticks, entities, and plain lists of particles, explosions and sounds.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	/** What the world showed and played: particles, explosions (value = strength) and sounds (value = volume). */
	public final List<Event> particles = new ArrayList<Event>();
	public final List<Event> explosions = new ArrayList<Event>();
	public final List<Event> sounds = new ArrayList<Event>();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final Map<Integer, Entity> byId = new HashMap<Integer, Entity>();
	private final List<long[]> scheduled = new ArrayList<long[]>();
	private final List<Block> scheduledBlocks = new ArrayList<Block>();
	private long time;
	private int nextEntityId = 1;

	private static long key(int x, int y, int z) {
		return ((long) x << 38) | (((long) y & 0xFFF) << 26) | ((long) z & 0x3FFFFFF);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	/** Sets the block and its metadata, makes its tile entity, and (flag 1) tells the six neighbours. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		long key = key(x, y, z);
		if (block == Blocks.field_150350_a)
			blocks.remove(key);
		else
			blocks.put(key, block);
		metas.put(key, meta);
		// Neither the old block's breakBlock nor the new one's onBlockAdded runs, unlike
		// Minecraft.
		tiles.remove(key);
		if (block instanceof BlockContainer) {
			TileEntity tile = ((BlockContainer) block).func_149915_a(this, meta);
			tile.field_145850_b = this;
			tile.field_145851_c = x;
			tile.field_145848_d = y;
			tile.field_145849_e = z;
			tiles.put(key, tile);
		}
		if ((flags & 1) != 0)
			func_147459_d(x, y, z, block);
		return true;
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metas.put(key(x, y, z), meta);
		if ((flags & 1) != 0)
			func_147459_d(x, y, z, func_147439_a(x, y, z));
		return true;
	}

	public void func_147459_d(int x, int y, int z, Block changed) {
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] s : sides)
			func_147439_a(x + s[0], y + s[1], z + s[2]).func_149695_a(this, x + s[0], y + s[1], z + s[2], changed);
	}

	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		// Duplicates are kept, unlike Minecraft, which ignores a repeat for the same block and
		// position.
		scheduled.add(new long[] { x, y, z, time + delay });
		scheduledBlocks.add(block);
	}

	/**
	 * One game tick: time advances, due block updates run (if the block is still there), each block that
	 * ticks randomly gets its update with a chance of 1 in 16, then every entity is updated and the dead
	 * ones are dropped.
	 */
	public void tick() {
		time++;
		for (int i = 0; i < scheduled.size(); i++) {
			long[] s = scheduled.get(i);
			if (s[3] > time)
				continue;
			Block block = scheduledBlocks.remove(i);
			scheduled.remove(i--);
			if (func_147439_a((int) s[0], (int) s[1], (int) s[2]) == block)
				block.func_149674_a(this, (int) s[0], (int) s[1], (int) s[2], field_73012_v);
		}
		for (Map.Entry<Long, Block> e : new ArrayList<Map.Entry<Long, Block>>(blocks.entrySet())) {
			long k = e.getKey();
			int x = (int) (k >> 38), y = (int) ((k << 26) >> 52), z = (int) ((k << 38) >> 38);
			// Minecraft instead ticks three random positions in each 16x16x16 section per tick.
			if (e.getValue().func_149653_t() && field_73012_v.nextInt(16) == 0 && func_147439_a(x, y, z) == e.getValue())
				e.getValue().func_149674_a(this, x, y, z, field_73012_v);
		}
		for (Entity entity : new ArrayList<Entity>(field_72996_f))
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
			Entity entity = it.next();
			if (entity.field_70128_L) {
				it.remove();
				field_73010_i.remove(entity);
				byId.remove(entity.func_145782_y());
			}
		}
	}

	public boolean func_72838_d(Entity entity) {
		entity.func_145769_d(nextEntityId++);
		field_72996_f.add(entity);
		byId.put(entity.func_145782_y(), entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public Entity func_73045_a(int id) {
		return byId.get(id);
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : field_72996_f)
			if (entity != except && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box))
				found.add(entity);
		return found;
	}

	/** The nearest player within the distance (any distance when it is negative), or null. */
	public EntityPlayer func_72890_a(Entity entity, double distance) {
		EntityPlayer closest = null;
		for (EntityPlayer player : field_73010_i) {
			double d = player.func_70032_d(entity);
			if (player != entity && !player.field_70128_L && (distance < 0.0D || d <= distance) && (closest == null || d < closest.func_70032_d(entity)))
				closest = player;
		}
		return closest;
	}

	/** Whether a block the box spans is of the material; a box shrunk upside down spans the blocks between its faces. */
	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity) {
		double bottom = Math.min(box.field_72338_b, box.field_72337_e), top = Math.max(box.field_72338_b, box.field_72337_e);
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < Math.ceil(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(bottom); y < Math.ceil(top); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < Math.ceil(box.field_72334_f); z++)
					if (func_147439_a(x, y, z).func_149688_o() == material)
						return true;
		return false;
	}

	public boolean func_72962_a(EntityPlayer player, int x, int y, int z) {
		return true;
	}

	/**
	 * The first block on the line from one point to the other, walked in small steps; air is passed, and
	 * so are liquids unless asked to stop on them. The side is the face the line entered through.
	 */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		// Samples 50 points per block of length, so a line clipping a block corner can miss it;
		// Minecraft steps face to face and also honours the last two flags.
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 50) + 1;
		int px = MathHelper.func_76128_c(from.field_72450_a), py = MathHelper.func_76128_c(from.field_72448_b), pz = MathHelper.func_76128_c(from.field_72449_c);
		for (int i = 1; i <= steps; i++) {
			double t = (double) i / steps;
			double hx = from.field_72450_a + dx * t, hy = from.field_72448_b + dy * t, hz = from.field_72449_c + dz * t;
			int x = MathHelper.func_76128_c(hx), y = MathHelper.func_76128_c(hy), z = MathHelper.func_76128_c(hz);
			if (x == px && y == py && z == pz)
				continue;
			Block block = func_147439_a(x, y, z);
			if (block != Blocks.field_150350_a && (stopOnLiquid || !(block instanceof BlockLiquid))) {
				int side = y < py ? 1 : y > py ? 0 : z < pz ? 3 : z > pz ? 2 : x < px ? 5 : 4;
				return new MovingObjectPosition(x, y, z, side, Vec3.func_72443_a(hx, hy, hz));
			}
			px = x;
			py = y;
			pz = z;
		}
		return null;
	}

	public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(new Event(name, x, y, z, 0.0F));
	}

	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking) {
		// Only recorded; no blocks break and no entities are hurt, unlike Minecraft.
		explosions.add(new Event("explosion", x, y, z, strength));
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		sounds.add(new Event(sound, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, volume));
	}

	/** Something the world showed or played, where, and its strength or volume. */
	public static class Event {
		public final String name;
		public final double x;
		public final double y;
		public final double z;
		public final float value;

		public Event(String name, double x, double y, double z, float value) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.z = z;
			this.value = value;
		}
	}
}
