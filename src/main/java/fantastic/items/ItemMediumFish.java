/*
 * Supplies one item type whose damage value picks a medium fish kind, giving each kind its
 * unlocalized name and icon and placing the matching fish entity in the world. func_94581_a loads
 * textures into the static icons array, which func_77617_a and func_150895_a read afterwards, so
 * it must run first. Two placement paths pick the same entity class for each damage value from 0
 * to 13: func_77648_a puts the fish beside a clicked block face, and func_77659_a ray-traces from
 * the player and puts it inside a hit block of Material.field_151586_h. Each placement takes one
 * from the stack unless player.field_71075_bZ.field_75098_d is set.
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

/**
 * The damage value of a stack is the only thing telling the fish kinds apart, so names, icons and
 * the entity created all depend on it.
 */
public class ItemMediumFish extends Item{

    /**
     * Static, so it is shared by every instance; it stays null until func_94581_a fills it, and
     * after that its length equals that of ICON, which also sets how many stacks func_150895_a
     * lists.
     */
    @SideOnly(Side.CLIENT)
    public static IIcon[] icons;

	/**
	 * The same array that func_77667_c reads directly; its order decides which damage value gets
	 * which name and which texture.
	 */
	private static final String[] ICON = Names.MediumFish_UnlocalizedName;

	public ItemMediumFish(){
		super();
		this.field_77777_bU = 1;
        this.func_77637_a(FantasticItems.tabFish);
        this.func_77627_a(true);

	}

    @Override
	public String func_77667_c(ItemStack itemstack){
		// The damage value indexes straight into the name array, so it must lie from 0 to one less
		// than the array's length; any other value throws ArrayIndexOutOfBoundsException.
		return Names.MediumFish_UnlocalizedName[itemstack.func_77960_j()];
	}

    @Override
    @SideOnly(Side.CLIENT)

    /**
     * Gets an icon based on an item's damage value
     */
    public IIcon func_77617_a(int damage)
    {
        // Reads the static array filled by func_94581_a, using damage as the index with no bounds
        // check, so damage must be below icons.length.
        return this.icons[damage];
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
    	
    	// Sized from ICON so each unlocalized name gets exactly one icon at the same index.
    	this.icons = new IIcon[ICON.length];
    	
    	for(int i = 0; i < icons.length; i++){
    		// Drops the first character of each name and puts the mod ID and a colon in front: an
    		// entry of six characters yields FantasticInfo.ID, a colon and its last five
    		// characters. Every entry therefore needs at least one character, or substring throws.
    		icons[i] = iconRegister.func_94245_a((FantasticInfo.ID + ":" + ICON[i].substring(1)));
    	}
    }

    
    /**
     * Places a fish in the cell beside the clicked face and returns true, even when the damage
     * value matches no branch and nothing is spawned.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // With world.field_72995_K set, returns at once without creating an entity or changing the
        // stack.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            // The block is read at the clicked cell before the coordinates move, so the yOffset
            // test below looks at the block that was clicked, not at the cell the fish goes into.
            Block block = world.func_147439_a(x, y, z);
            // Adds the per-side offsets from the Facing tables, indexed by side, to reach the
            // neighbouring cell across the clicked face.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            double yOffset = 0.0D;

            // Only a click on side 1 of a block whose func_149645_b() returns 11 lifts the spawn
            // point by half a block; every other case keeps the fish at the integer y of the
            // target cell.
            if (side == 1 && block != null && block.func_149645_b() == 11)
            {
                yOffset = 0.5D;
            }

            // Damage values 0 to 5 share EntityBasicFish, which receives getDamage(stack) as its
            // second argument; the branches below cover 6 to 13 with one entity type each.
            if(stack.func_77960_j() < 6){
                EntityBasicFish Fish = new EntityBasicFish(world, getDamage(stack), 2);

                // Centred in the cell on x and z. For example, target cell (10, 64, 5) with yOffset =
                // 0.5 gives (10.5, 64.5, 5.5).
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                // Size and the setHasNotSpawned flag are set before func_72838_d adds the entity,
                // so the fish already carries them when it enters the world.
                Fish.setRenderSize(0.8F);
                Fish.setHasNotSpawned(false);
                world.func_72838_d(Fish);

                if (Fish != null)
                {
                    // This naming step and the stack decrement below repeat unchanged in every
                    // branch of both placement methods, so a change to one has to be copied into
                    // all of them.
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

            //Cave Fish
            else if(stack.func_77960_j() == 6)
            {
                // Damage 6, 7, 8 and 13 build their entities from the world and 2 only, with no
                // variant argument.
                EntityCaveFish Fish = new EntityCaveFish(world, 2);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Feeder Fish
            else if(stack.func_77960_j() == 7)
            {
                EntityFeeder Fish = new EntityFeeder(world, 2);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Mossy
            else if(stack.func_77960_j() == 8)
            {
                EntityMossy Fish = new EntityMossy(world, 2);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Tuna Fish
            else if(stack.func_77960_j() == 9)
            {
                // Tuna gets 1 as its second argument on this path but 3 in func_77659_a, so the
                // two placement paths do not build the same tuna for damage 9.
                EntityTuna Fish = new EntityTuna(world, 1);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Catfish
            else if(stack.func_77960_j() == 10)
            {
                // Catfish likewise gets 1 here and 3 in func_77659_a.
                EntityCatfish Fish = new EntityCatfish(world, 1);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Salmon
            else if(stack.func_77960_j() == 11)
            {
                // Damage 11 and 12 both create EntitySalmon with 2 and differ only in the third
                // argument: 0 here and 1 for damage 12.
                EntitySalmon Fish = new EntitySalmon(world, 2, 0);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Salmon, second variant
            else if(stack.func_77960_j() == 12)
            {
                EntitySalmon Fish = new EntitySalmon(world, 2, 1);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            //Fungus
            else if(stack.func_77960_j() == 13)
            {
                // Fungus is the last handled value; damage 14 and above match no branch, so
                // nothing is spawned and the stack keeps its size.
                EntityFungus Fish = new EntityFungus(world, 2);

                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.8F);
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

            // Both branches of the world.field_72995_K test return true, so this path reports the
            // use as handled for every damage value.
            return true;
        }
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Ray-traces from the player and, on a hit, places a fish inside the hit block itself
        // rather than beside it; whenever a check fails the stack is returned unchanged.
        if (world.field_72995_K)
        {
            return stack;
        }
        else
        {
            // A null result means the trace found nothing, and the stack comes back unchanged.
            MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

            if (movingobjectposition == null)
            {
                return stack;
            }
            else
            {
                // Only BLOCK hits can place a fish; any other hit type falls through to the final
                // return with the stack unchanged.
                if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                {
                    int x = movingobjectposition.field_72311_b;
                    int y = movingobjectposition.field_72312_c;
                    int z = movingobjectposition.field_72309_d;

                    // Both checks must pass before the block material is looked at; if either
                    // fails, the stack is returned without spawning.
                    if (!world.func_72962_a(player, x, y, z))
                    {
                        return stack;
                    }

                    if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, stack))
                    {
                        return stack;
                    }

                    // Unlike func_77648_a, the hit coordinates are not shifted by a face offset,
                    // and a fish is placed only when the hit block's material is
                    // Material.field_151586_h.
                    if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
                    {
                        if(stack.func_77960_j() < 6){
                            EntityBasicFish Fish = new EntityBasicFish(world, getDamage(stack), 2);

                            // Placed at the integer corner of the cell with no 0.5 centring and no
                            // yOffset: a hit at (10, 64, 5) gives (10.0, 64.0, 5.0), where the
                            // centred form in func_77648_a would give x and z of 10.5 and 5.5.
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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
                        else if(stack.func_77960_j() == 6)
                        {
                            EntityCaveFish Fish = new EntityCaveFish(world, 2);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 7)
                        {
                            EntityFeeder Fish = new EntityFeeder(world, 2);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 8)
                        {
                            EntityMossy Fish = new EntityMossy(world, 2);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 9)
                        {
                            // Tuna gets 3 here, against 1 in func_77648_a.
                            EntityTuna Fish = new EntityTuna(world, 3);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 10)
                        {
                            // Catfish gets 3 here, against 1 in func_77648_a.
                            EntityCatfish Fish = new EntityCatfish(world, 3);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 11)
                        {
                            EntitySalmon Fish = new EntitySalmon(world, 2, 0);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 12)
                        {
                            EntitySalmon Fish = new EntitySalmon(world, 2, 1);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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

                        else if(stack.func_77960_j() == 13)
                        {
                            EntityFungus Fish = new EntityFungus(world, 2);

                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.8F);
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
                // Returns the same stack object that was passed in, so any decrement made above is
                // already visible to the caller through it.
                return stack;
            }
        }
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
         // Lists one stack of size 1 for each damage value from 0 to icons.length - 1; with a
         // 14-entry array that is damage 0 to 13. It reads icons, so func_94581_a must have filled
         // the array before this runs.
         for(int i = 0; i < icons.length; i++)
         {
              // Built from the item argument rather than this, so the stacks belong to whatever
              // item the caller passes in.
              ItemStack itemstack = new ItemStack(item, 1, i);
              list.add(itemstack);
         }
    }

}
