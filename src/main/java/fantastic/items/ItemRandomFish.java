/*
 * Places one of three fish entities into the world from a single multi-variant item, choosing by
 * the stack's index from func_77960_j: 0 gives a sailfish, 1 to 3 a nurse shark, 4 a manta ray.
 * The same index selects the name from Names.RandomFish_UnlocalizedName and, on the client, the
 * icon, so names, icons and the stacks listed by func_150895_a line up one to one. Clicking a
 * block face (func_77648_a) or aiming at water (func_77659_a) spawns the entity. Both spawn only
 * when world.field_72995_K is false, and both take one item unless the player's
 * field_71075_bZ.field_75098_d flag is set.
 */
package fantastic.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;
import fantastic.Names;
import fantastic.entities.EntityMantaRay;
import fantastic.entities.EntityNurseShark;
import fantastic.entities.EntitySailfish;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ItemRandomFish extends Item {

	public ItemRandomFish()
	{
		super();
		field_77777_bU = 1;
		func_77637_a(FantasticItems.tabFish);
		func_77627_a(true);
	}

	/**
	 * Indexes the name array directly, so the stack's index must lie within it; any other value
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String func_77667_c(ItemStack stack)
	{
		return Names.RandomFish_UnlocalizedName[stack.func_77960_j()];
	}

	/**
	 * Client-only table shared by every instance, null until func_94581_a fills it.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon[] icons;
	private static final String[] ICON = Names.RandomFish_UnlocalizedName;

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		return icons[damage];
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// Sized from the name array so each name gets one icon, keyed as the mod ID, a colon and
		// the unchanged name.
		icons = new IIcon[ICON.length];

		for (int i = 0; i < icons.length; ++i)
		{
			icons[i] = iconRegister.func_94245_a(FantasticInfo.ID + ":" + ICON[i]);
		}
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (world.field_72995_K)
		{
			return true;
		}
		else
		{
			// Read before the coordinates shift, since the fence check below needs the clicked
			// block, not its neighbour.
			Block block = world.func_147439_a(x, y, z);
			// Steps one block out from the clicked face via the Facing tables, e.g. side 1 on
			// block (10, 64, 20) gives (10, 65, 20).
			x += Facing.field_71586_b[side];
			y += Facing.field_71587_c[side];
			z += Facing.field_71585_d[side];
			double yOffset = 0.0D;

			// Spawn higher when used on top of a fence
			if (side == 1 && block != null && block.func_149645_b() == 11)
			{
				yOffset = 0.5D;
			}

			// Indexes outside 0 to 4 match no branch: nothing spawns, the stack is untouched, and
			// true is still returned.
			if (stack.func_77960_j() == 0)
			{
				EntitySailfish Fish = new EntitySailfish(world);
				// The 0.5 on x and z centres the entity in the block, e.g. x = 10 becomes 10.5.
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(1.0F);
				Fish.setHasNotSpawned(false);
				world.func_72838_d(Fish);

				if (Fish != null)
				{
					if (stack.func_82837_s())
					{
						Fish.func_94058_c(stack.func_82833_r());
					}

					if (!player.field_71075_bZ.field_75098_d)
					{
						--stack.field_77994_a;
					}
				}
			}
			else if (stack.func_77960_j() > 0 && stack.func_77960_j() < 4)
			{
				// The third argument grows by 15 per index: 1 gives 20, 2 gives 35, 3 gives 50.
				EntityNurseShark Fish = new EntityNurseShark(world, 0, (15 * stack.func_77960_j() + 5));
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(1.0F);
				Fish.setHasNotSpawned(false);
				world.func_72838_d(Fish);

				if (Fish != null)
				{
					if (stack.func_82837_s())
					{
						Fish.func_94058_c(stack.func_82833_r());
					}

					if (!player.field_71075_bZ.field_75098_d)
					{
						--stack.field_77994_a;
					}
				}
			}
			else if (stack.func_77960_j() == 4)
			{
				EntityMantaRay Fish = new EntityMantaRay(world);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(1.0F);
				Fish.setHasNotSpawned(false);
				world.func_72838_d(Fish);

				if (Fish != null)
				{
					if (stack.func_82837_s())
					{
						Fish.func_94058_c(stack.func_82833_r());
					}

					if (!player.field_71075_bZ.field_75098_d)
					{
						--stack.field_77994_a;
					}
				}
			}
			return true;
		}
	}

	/**
	 * Spawns into water the player looks at, using the hit returned by func_77621_a with true as
	 * its last argument; every early exit returns the stack unchanged.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			return stack;
		}
		else
		{
			MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

			if (movingobjectposition == null)
			{
				return stack;
			}
			else
			{
				if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
				{
					int x = movingobjectposition.field_72311_b;
					int y = movingobjectposition.field_72312_c;
					int z = movingobjectposition.field_72309_d;

					// Both permission checks must pass before any entity is made.
					if (!world.func_72962_a(player, x, y, z))
					{
						return stack;
					}

					if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, stack))
					{
						return stack;
					}

					// Spawning happens only when the hit block's material is
					// Material.field_151586_h.
					if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
					{
						if (stack.func_77960_j() == 0)
						{
							EntitySailfish Fish = new EntitySailfish(world);
							// Unlike the block-click path there is no 0.5 centring and no fence
							// offset: a hit at (10, 62, 20) spawns at exactly (10.0, 62.0, 20.0).
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(1.0F);
							Fish.setHasNotSpawned(false);
							world.func_72838_d(Fish);

							if (Fish != null)
							{
								if (stack.func_82837_s())
								{
									Fish.func_94058_c(stack.func_82833_r());
								}

								if (!player.field_71075_bZ.field_75098_d)
								{
									--stack.field_77994_a;
								}
							}
						}
						else if (stack.func_77960_j() > 0 && stack.func_77960_j() < 4)
						{
							EntityNurseShark Fish = new EntityNurseShark(world, 0, (15 * stack.func_77960_j() + 5));
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(1.0F);
							Fish.setHasNotSpawned(false);
							world.func_72838_d(Fish);

							if (Fish != null)
							{
								if (stack.func_82837_s())
								{
									Fish.func_94058_c(stack.func_82833_r());
								}

								if (!player.field_71075_bZ.field_75098_d)
								{
									--stack.field_77994_a;
								}
							}
						}
						else if (stack.func_77960_j() == 4)
						{
							EntityMantaRay Fish = new EntityMantaRay(world);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(1.0F);
							Fish.setHasNotSpawned(false);
							world.func_72838_d(Fish);

							if (Fish != null)
							{
								if (stack.func_82837_s())
								{
									Fish.func_94058_c(stack.func_82833_r());
								}

								if (!player.field_71075_bZ.field_75098_d)
								{
									--stack.field_77994_a;
								}
							}
						}
					}
				}

				return stack;
			}
		}
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One stack of size 1 per icon, with index i, so this needs func_94581_a to have filled
		// icons first.
		for (int i = 0; i < this.icons.length; i++)
		{
			ItemStack stack = new ItemStack(item, 1, i);
			list.add(stack);
		}
	}
}
