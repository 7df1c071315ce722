/*
 * Defines a multi-variant fish item whose stack metadata value selects a name, an icon and which
 * fish entity it places in the world. Names and icons come from the same
 * Names.LegendaryFish_UnlocalizedName array. func_94581_a fills the shared static icons array, and
 * func_77617_a and func_150895_a read it, so registration has to run before either. func_77648_a
 * places a fish in the cell next to a clicked block face. func_77659_a places one at a ray-traced
 * block only when that block's material is Material.field_151586_h. On the server, both paths copy
 * a custom stack name onto the entity and take one item unless player.field_71075_bZ.field_75098_d
 * is set.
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

public class ItemLegendaryFish extends Item {

	/**
	 * Static, so every instance shares one array with one slot per ICON entry. It stays null until
	 * func_94581_a runs, and func_77617_a and func_150895_a both read it without a null check.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon[] icons;
	/**
	 * Same array that func_77667_c indexes, so name count and icon count always match.
	 */
	private static final String[] ICON = Names.LegendaryFish_UnlocalizedName;

	public ItemLegendaryFish() {
		this.field_77777_bU = 1;
		this.func_77637_a(FantasticItems.tabFish);
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The metadata is used directly as the index, so metadata 9 returns the tenth entry. A
		// negative value, or one at or past the array length, throws
		// ArrayIndexOutOfBoundsException.
		return Names.LegendaryFish_UnlocalizedName[stack.func_77960_j()];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int metadata) {
		// Same direct indexing as func_77667_c, with the same valid range of 0 to icons.length -
		// 1.
		return icons[metadata];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		// Sized from ICON so that each metadata value that has a name also gets an icon slot.
		icons = new IIcon[ICON.length];
		for (int i = 0; i < icons.length; i++)
			icons[i] = iconRegister.func_94245_a(FantasticInfo.ID + ":" + ICON[i].substring(1));
	}

	/**
	 * Spawns the fish on the server only; the client returns true without acting. The target cell
	 * is the clicked block stepped one cell toward face side, using the Facing tables, so side must be 0
	 * to 5.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K)
			return true;
		// Read before x, y and z are moved, so the later yOffset test looks at the clicked block
		// and not at the target cell.
		Block block = world.func_147439_a(x, y, z);
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		double yOffset = 0D;
		// When face 1 is clicked and the clicked block's func_149645_b value is 11, the fish is
		// raised by 0.5. Otherwise it sits at the cell's base, so a click on block (4, 10, 7) with
		// side = 1 gives (4.5, 11.0, 7.5).
		if (side == 1)
			if (block != null)
				if (block.func_149645_b() == 11)
					yOffset = 0.5D;

		// Values below 6 all spawn EntityBasicFish with getDamage(stack) as its variant. Values
		// 6 to 13 each map to one entity class. Any other value spawns nothing but still returns
		// true, and the stack is left unchanged.
		if (stack.func_77960_j() < 6) {
			// Metadata 0 to 5, and any negative value, lands here; getDamage(stack) is passed
			// through as the variant argument.
			EntityBasicFish Fish = new EntityBasicFish(world, getDamage(stack), 3);
			// Position and the two setters are applied before func_72838_d adds the entity to the
			// world. The name and the stack change come afterward.
			Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
			Fish.setRenderSize(1.8F);
			Fish.setHasNotSpawned(false);
			world.func_72838_d(Fish);
			if (Fish != null) {
				// The custom name is copied only when stack.func_82837_s reports one; otherwise
				// the entity keeps its own default.
				if (stack.func_82837_s())
					Fish.func_94058_c(stack.func_82833_r());
				// Takes one item from the stack unless the player's field_75098_d flag is set, so
				// a stack of 1 drops to 0.
				if (!player.field_71075_bZ.field_75098_d)
					--stack.field_77994_a;
			}
		} else {
			if (stack.func_77960_j() == 6) {
				EntityCaveFish Fish = new EntityCaveFish(world, 3);
				Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
				Fish.setRenderSize(1.8F);
				Fish.setHasNotSpawned(false);
				world.func_72838_d(Fish);
				if (Fish != null) {
					if (stack.func_82837_s())
						Fish.func_94058_c(stack.func_82833_r());
					if (!player.field_71075_bZ.field_75098_d)
						--stack.field_77994_a;
				}
			} else {
				if (stack.func_77960_j() == 7) {
					EntityFeeder Fish = new EntityFeeder(world, 3);
					Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
					Fish.setRenderSize(1.8F);
					Fish.setHasNotSpawned(false);
					world.func_72838_d(Fish);
					if (Fish != null) {
						if (stack.func_82837_s())
							Fish.func_94058_c(stack.func_82833_r());
						if (!player.field_71075_bZ.field_75098_d)
							--stack.field_77994_a;
					}
				} else {
					if (stack.func_77960_j() == 8) {
						EntityMossy Fish = new EntityMossy(world, 3);
						Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
						Fish.setRenderSize(1.8F);
						Fish.setHasNotSpawned(false);
						world.func_72838_d(Fish);
						if (Fish != null) {
							if (stack.func_82837_s())
								Fish.func_94058_c(stack.func_82833_r());
							if (!player.field_71075_bZ.field_75098_d)
								--stack.field_77994_a;
						}
					} else {
						if (stack.func_77960_j() == 9) {
							// Tuna here, and catfish below, get 1 as the second constructor
							// argument, while func_77659_a passes 3 for both.
							EntityTuna Fish = new EntityTuna(world, 1);
							Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
							Fish.setRenderSize(1.8F);
							Fish.setHasNotSpawned(false);
							world.func_72838_d(Fish);
							if (Fish != null) {
								if (stack.func_82837_s())
									Fish.func_94058_c(stack.func_82833_r());
								if (!player.field_71075_bZ.field_75098_d)
									--stack.field_77994_a;
							}
						} else {
							if (stack.func_77960_j() == 10) {
								EntityCatfish Fish = new EntityCatfish(world, 1);
								Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
								Fish.setRenderSize(1.8F);
								Fish.setHasNotSpawned(false);
								world.func_72838_d(Fish);
								if (Fish != null) {
									if (stack.func_82837_s())
										Fish.func_94058_c(stack.func_82833_r());
									if (!player.field_71075_bZ.field_75098_d)
										--stack.field_77994_a;
								}
							} else {
								if (stack.func_77960_j() == 11) {
									// Metadata 11 and 12 both build EntitySalmon and differ only
									// in the third argument, 0 here and 1 for metadata 12.
									EntitySalmon Fish = new EntitySalmon(world, 3, 0);
									Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
									Fish.setRenderSize(1.8F);
									Fish.setHasNotSpawned(false);
									world.func_72838_d(Fish);
									if (Fish != null) {
										if (stack.func_82837_s())
											Fish.func_94058_c(stack.func_82833_r());
										if (!player.field_71075_bZ.field_75098_d)
											--stack.field_77994_a;
									}
								} else {
									if (stack.func_77960_j() == 12) {
										EntitySalmon Fish = new EntitySalmon(world, 3, 1);
										Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
										Fish.setRenderSize(1.8F);
										Fish.setHasNotSpawned(false);
										world.func_72838_d(Fish);
										if (Fish != null) {
											if (stack.func_82837_s())
												Fish.func_94058_c(stack.func_82833_r());
											if (!player.field_71075_bZ.field_75098_d)
												--stack.field_77994_a;
										}
									} else {
										if (stack.func_77960_j() == 13) {
											EntityFungus Fish = new EntityFungus(world, 3);
											Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
											Fish.setRenderSize(1.8F);
											Fish.setHasNotSpawned(false);
											world.func_72838_d(Fish);
											if (Fish != null) {
												if (stack.func_82837_s())
													Fish.func_94058_c(stack.func_82833_r());
												if (!player.field_71075_bZ.field_75098_d)
													--stack.field_77994_a;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Every server-side call reaches this line, so true is returned even for metadata above
		// 13, where no entity is created.
		return true;
	}

	/**
	 * Right-click path; it finds the target by ray trace instead of taking a clicked face.
	 */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// On the client, the stack comes back unchanged and the server does the spawning.
		if (world.field_72995_K)
			return stack;
		// The true argument is passed on to func_77621_a. A null result means nothing was hit, and
		// only a BLOCK hit goes further.
		MovingObjectPosition movingobjectposition = func_77621_a(world, player, true);
		if (movingobjectposition == null)
			return stack;
		if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			int x = movingobjectposition.field_72311_b;
			int y = movingobjectposition.field_72312_c;
			int z = movingobjectposition.field_72309_d;
			// Each of the two permission checks returns the stack untouched before anything is
			// spawned.
			if (!world.func_72962_a(player, x, y, z))
				return stack;
			if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, stack))
				return stack;
			// This if has no braces, so the whole metadata chain below, including its else, runs
			// only when the hit block's material is Material.field_151586_h. The else belongs to
			// the metadata test, not to this material test.
			if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
				if (stack.func_77960_j() < 6) {
					EntityBasicFish Fish = new EntityBasicFish(world, getDamage(stack), 3);
					// Unlike func_77648_a, neither 0.5 nor a face step is added: a hit at (4, 62,
					// 7) places the fish at (4.0, 62.0, 7.0), the hit block's own corner.
					Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
					Fish.setRenderSize(1.8F);
					Fish.setHasNotSpawned(false);
					world.func_72838_d(Fish);
					if (Fish != null) {
						if (stack.func_82837_s())
							Fish.func_94058_c(stack.func_82833_r());
						if (!player.field_71075_bZ.field_75098_d)
							--stack.field_77994_a;
					}
				} else {
					if (stack.func_77960_j() == 6) {
						EntityCaveFish Fish = new EntityCaveFish(world, 3);
						Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
						Fish.setRenderSize(1.8F);
						Fish.setHasNotSpawned(false);
						world.func_72838_d(Fish);
						if (Fish != null) {
							if (stack.func_82837_s())
								Fish.func_94058_c(stack.func_82833_r());
							if (!player.field_71075_bZ.field_75098_d)
								--stack.field_77994_a;
						}
					} else {
						if (stack.func_77960_j() == 7) {
							EntityFeeder Fish = new EntityFeeder(world, 3);
							Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
							Fish.setRenderSize(1.8F);
							Fish.setHasNotSpawned(false);
							world.func_72838_d(Fish);
							if (Fish != null) {
								if (stack.func_82837_s())
									Fish.func_94058_c(stack.func_82833_r());
								if (!player.field_71075_bZ.field_75098_d)
									--stack.field_77994_a;
							}
						} else {
							if (stack.func_77960_j() == 8) {
								EntityMossy Fish = new EntityMossy(world, 3);
								Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
								Fish.setRenderSize(1.8F);
								Fish.setHasNotSpawned(false);
								world.func_72838_d(Fish);
								if (Fish != null) {
									if (stack.func_82837_s())
										Fish.func_94058_c(stack.func_82833_r());
									if (!player.field_71075_bZ.field_75098_d)
										--stack.field_77994_a;
								}
							} else {
								if (stack.func_77960_j() == 9) {
									EntityTuna Fish = new EntityTuna(world, 3);
									Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
									Fish.setRenderSize(1.8F);
									Fish.setHasNotSpawned(false);
									world.func_72838_d(Fish);
									if (Fish != null) {
										if (stack.func_82837_s())
											Fish.func_94058_c(stack.func_82833_r());
										if (!player.field_71075_bZ.field_75098_d)
											--stack.field_77994_a;
									}
								} else {
									if (stack.func_77960_j() == 10) {
										EntityCatfish Fish = new EntityCatfish(world, 3);
										Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
										Fish.setRenderSize(1.8F);
										Fish.setHasNotSpawned(false);
										world.func_72838_d(Fish);
										if (Fish != null) {
											if (stack.func_82837_s())
												Fish.func_94058_c(stack.func_82833_r());
											if (!player.field_71075_bZ.field_75098_d)
												--stack.field_77994_a;
										}
									} else {
										if (stack.func_77960_j() == 11) {
											EntitySalmon Fish = new EntitySalmon(world, 3, 0);
											Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
											Fish.setRenderSize(1.8F);
											Fish.setHasNotSpawned(false);
											world.func_72838_d(Fish);
											if (Fish != null) {
												if (stack.func_82837_s())
													Fish.func_94058_c(stack.func_82833_r());
												if (!player.field_71075_bZ.field_75098_d)
													--stack.field_77994_a;
											}
										} else {
											if (stack.func_77960_j() == 12) {
												EntitySalmon Fish = new EntitySalmon(world, 3, 1);
												Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
												Fish.setRenderSize(1.8F);
												Fish.setHasNotSpawned(false);
												world.func_72838_d(Fish);
												if (Fish != null) {
													if (stack.func_82837_s())
														Fish.func_94058_c(stack.func_82833_r());
													if (!player.field_71075_bZ.field_75098_d)
														--stack.field_77994_a;
												}
											} else {
												if (stack.func_77960_j() == 13) {
													EntityFungus Fish = new EntityFungus(world, 3);
													Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
													Fish.setRenderSize(1.8F);
													Fish.setHasNotSpawned(false);
													world.func_72838_d(Fish);
													if (Fish != null) {
														if (stack.func_82837_s())
															Fish.func_94058_c(stack.func_82833_r());
														if (!player.field_71075_bZ.field_75098_d)
															--stack.field_77994_a;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
		}

		// The same stack instance is always returned, with its count lowered by one only when a
		// fish was spawned for a non-creative player.
		return stack;
	}

	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		// Adds one stack of count 1 for each metadata value from 0 to icons.length - 1. If icons
		// held 14 entries, metadata 0 through 13 would be listed. This depends on func_94581_a
		// having already filled icons.
		for (int i = 0; i < icons.length; i++) {
			ItemStack stack = new ItemStack(item, 1, i);
			list.add(stack);
		}
	}

}
