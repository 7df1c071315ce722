/*
 * Turns one multi-variant item into small fish entities: the stack's index from func_77960_j picks
 * the name from Names.SmallFish_UnlocalizedName, the client icon, and the entity to spawn. Indexes
 * 0 to 5 all make an EntityBasicFish. Indexes 6 to 13 each map to their own branch, with 11 and 12
 * sharing EntitySalmon. func_77648_a places the entity beside a clicked block face, and
 * func_77659_a places it in water the player aims at. Both spawn only when world.field_72995_K is
 * false, use render size 0.5, and take one item unless the player's field_71075_bZ.field_75098_d
 * flag is set.
 */
package fantastic.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;
import fantastic.Names;
import fantastic.entities.EntityBasicFish;
import fantastic.entities.EntityCatfish;
import fantastic.entities.EntityCaveFish;
import fantastic.entities.EntityFeeder;
import fantastic.entities.EntityFungus;
import fantastic.entities.EntityMossy;
import fantastic.entities.EntitySalmon;
import fantastic.entities.EntityTuna;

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

public class ItemSmallFish extends Item {

	/**
	 * Same setup as ItemRandomFish: field_77777_bU 1, the FantasticItems.tabFish tab, and
	 * func_77627_a(true).
	 */
	public ItemSmallFish()
	{
		super();
		field_77777_bU = 1;
		func_77637_a(FantasticItems.tabFish);
		func_77627_a(true);
	}

	/**
	 * Names come straight from the array by index, so indexes past its end throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String func_77667_c(ItemStack stack)
	{
		return Names.SmallFish_UnlocalizedName[stack.func_77960_j()];
	}

	/**
	 * Client-only table shared by every instance and filled by func_94581_a; func_77617_a and
	 * func_150895_a both read it, so they need that registration to have run.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon[] icons;
	private static final String[] ICON = Names.SmallFish_UnlocalizedName;

	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		return icons[damage];
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		icons = new IIcon[ICON.length];

		for (int i = 0; i < icons.length; ++i)
		{
			// substring(1) drops the first character of each stored name, so the texture key
			// differs from the name that func_77667_c returns; a 9-character name leaves 8
			// characters after the ID and colon.
			icons[i] = iconRegister.func_94245_a(FantasticInfo.ID + ":" + ICON[i].substring(1));
		}
	}

	/**
	 * Spawns beside the clicked face and returns true on the server path even when the index is
	 * above 13 and no branch runs.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (world.field_72995_K)
		{
			return true;
		}
		else
		{
			// Read before the shift, since the fence check needs the clicked block rather than the
			// one the entity goes into.
			Block block = world.func_147439_a(x, y, z);
			// Moves one step out from the clicked face, e.g. side 1 on (10, 64, 20) gives (10, 65,
			// 20); the 0.5 centring below then puts the fish at (10.5, 65.0, 20.5), or at a y of
			// 65.5 on a fence top.
			x += Facing.field_71586_b[side];
			y += Facing.field_71587_c[side];
			z += Facing.field_71585_d[side];
			double yOffset = 0.0D;

			// Spawn higher when used on top of a fence
			if (side == 1 && block != null && block.func_149645_b() == 11)
			{
				yOffset = 0.5D;
			}

			// Having no lower bound, this branch takes every index below 6; the entity's second
			// argument comes from this.getDamage(stack) and its third is 1.
			if (stack.func_77960_j() < 6)
			{
				EntityBasicFish Fish = new EntityBasicFish(world, this.getDamage(stack), 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				// Half the 1.0 size that ItemRandomFish gives its entities; every branch here uses
				// 0.5.
				Fish.setRenderSize(0.5F);
				Fish.setHasNotSpawned(false);
				world.func_72838_d(Fish);

				if (Fish != null)
				{
					if (stack.func_82837_s())
					{
						Fish.func_94058_c(stack.func_82833_r());
					}

					// One item is used per spawn, and none when the player's
					// field_71075_bZ.field_75098_d flag is set.
					if (!player.field_71075_bZ.field_75098_d)
					{
						--stack.field_77994_a;
					}
				}
			}
			else if (stack.func_77960_j() == 6)
			{
				// From 6 to 13 each index has its own branch.
				EntityCaveFish Fish = new EntityCaveFish(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 7)
			{
				EntityFeeder Fish = new EntityFeeder(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 8)
			{
				EntityMossy Fish = new EntityMossy(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 9)
			{
				EntityTuna Fish = new EntityTuna(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 10)
			{
				EntityCatfish Fish = new EntityCatfish(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 11)
			{
				// Indexes 11 and 12 build the same class and differ only in the third argument, 0
				// for 11 and 1 for 12.
				EntitySalmon Fish = new EntitySalmon(world, 1, 0);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 12)
			{
				EntitySalmon Fish = new EntitySalmon(world, 1, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
			else if (stack.func_77960_j() == 13)
			{
				EntityFungus Fish = new EntityFungus(world, 1);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(0.5F);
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
	 * Spawns into water along the player's line of sight; every early exit returns the stack
	 * untouched.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			return stack;
		}
		else
		{
			// A null result means nothing was hit, so the stack comes back as is.
			MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

			if (movingobjectposition == null)
			{
				return stack;
			}
			else
			{
				// Hits other than a block skip all spawning and fall through to the final return.
				if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
				{
					int x = movingobjectposition.field_72311_b;
					int y = movingobjectposition.field_72312_c;
					int z = movingobjectposition.field_72309_d;

					// The player must pass both permission checks for the hit block and face
					// before anything spawns.
					if (!world.func_72962_a(player, x, y, z))
					{
						return stack;
					}

					if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, stack))
					{
						return stack;
					}

					// Only a block whose material is Material.field_151586_h gets an entity; any
					// other material ends in the plain return.
					if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
					{
						// Index ranges match func_77648_a, so 0 to 5 again share EntityBasicFish.
						if (stack.func_77960_j() < 6)
						{
							EntityBasicFish Fish = new EntityBasicFish(world, this.getDamage(stack), 1);
							// Placed at the hit block's integer corner with no 0.5 centring or
							// fence offset, e.g. a hit at (10, 62, 20) spawns at (10.0, 62.0,
							// 20.0).
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 6)
						{
							EntityCaveFish Fish = new EntityCaveFish(world, 1);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 7)
						{
							EntityFeeder Fish = new EntityFeeder(world, 1);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 8)
						{
							EntityMossy Fish = new EntityMossy(world, 1);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 9)
						{
							// Tuna and catfish get other size arguments here than in the
							// block-click spawn (3 and 0 instead of 1); setRenderSize below gives
							// them the same size either way.
							EntityTuna Fish = new EntityTuna(world, 3);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 10)
						{
							EntityCatfish Fish = new EntityCatfish(world, 0);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 11)
						{
							EntitySalmon Fish = new EntitySalmon(world, 1, 0);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 12)
						{
							EntitySalmon Fish = new EntitySalmon(world, 1, 1);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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
						else if (stack.func_77960_j() == 13)
						{
							// Index 13 is the last mapped value; anything higher reaches no branch
							// and the stack's count stays the same.
							EntityFungus Fish = new EntityFungus(world, 1);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(0.5F);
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

				// The same stack is returned in every case; only its count may have been lowered
				// by a spawn branch.
				return stack;
			}
		}
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Lists one size-1 stack per icon, with index i, so the number of variants shown follows
		// the name array's length.
		for (int i = 0; i < this.icons.length; i++)
		{
			ItemStack stack = new ItemStack(item, 1, i);
			list.add(stack);
		}
	}
}
