/*
 * Makes one item stand for several small fish, with the damage value choosing the variant, and
 * spawns the matching fish entity when the item is used. The damage value is the key in every
 * method: it indexes the shared name array for the unlocalized name and icon, and it picks which
 * entity class to build when the item is placed. Icons are registered on the client into a static
 * array that both the icon lookup and the sub-item listing read, so icon registration must run
 * before either. Both spawning paths return early on the client, so entities are created only on
 * the server.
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

public class ItemTinyFish extends Item
{
    /**
     * Holds one icon per entry of the name array, indexed by damage value and filled by the icon
     * registration method. It is static, so every instance of this item shares it.
     */
    @SideOnly(Side.CLIENT)
    public static IIcon[] icons;
    
    /**
     * Holds the unlocalized names indexed by damage. The name lookup below reads the same array
     * directly, so names and icons stay aligned index for index.
     */
    private static final String[] ICON = Names.TinyFish_UnlocalizedName;
    
    /**
     * Limits stacks to one item, so a single placement empties the stack outside creative mode. It
     * also puts the item in the mod's fish tab and marks it as having subtypes, so the damage
     * value tells variants apart rather than counting wear.
     */
    public ItemTinyFish()
    {
        this.field_77777_bU = 1;
        func_77637_a(FantasticItems.tabFish);
        this.func_77627_a(true);
    }
    
    /**
     * Returns the unlocalized name stored at the stack's damage index. The damage value must lie
     * within the bounds of the name array.
     */
    public String func_77667_c(ItemStack stack)
    {
        return Names.TinyFish_UnlocalizedName[stack.func_77960_j()];
    }
    
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Sizes the icon array to the name array so that every damage value with a name also has
        // an icon slot.
        icons = new IIcon[ICON.length];
        for (int i = 0; i < icons.length; i++)
        {
            // Builds each icon path from the mod ID, a colon and the name without its first
            // character. For example, a name "xfish" gives the mod ID followed by ":fish".
            icons[i] = iconRegister.func_94245_a(FantasticInfo.ID + ":" + ICON[i].substring(1));
        }
    }
    
    /**
     * Looks up the icon registered for this damage value. It only works after icon registration
     * has filled the array.
     */
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage)
    {
        return icons[damage];
    }
    
    /**
     * Handles use on a block face by spawning the fish chosen by damage value in the block space
     * next to the clicked face. It returns true on both sides so the use counts as handled.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Nothing is spawned on the client. Returning true there still reports the use as handled
        // and leaves spawning to the server.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            // Reads the clicked block before the coordinates move, because the offsets below
            // change x, y and z in place.
            Block block = world.func_147439_a(x, y, z);
            
            // Steps one block outward along the clicked face. For example, clicking the top face
            // (side 1) of a block at y=64 moves y to 65 and leaves x and z unchanged.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            
            // Starts at the floor of the target block. The only exception is below.
            double yOffset = 0.0D;
            
            // Raises the spawn by half a block only when the top face of a block with render type
            // 11 was clicked.
            if (side == 1 && block != null && block.func_149645_b() == 11)
            {
                yOffset = 0.5D;
            }
            
            // Damage 0 to 5 share one entity class, which receives the damage value as its
            // variant. Damage 6 to 13 each map to a dedicated class. Any larger value falls
            // through the chain without spawning or consuming anything.
            if (stack.func_77960_j() < 6)
            {
                // Creates the fish with its variant taken from the damage value and a last
                // argument of 0.
                EntityBasicFish Fish = new EntityBasicFish(world, this.getDamage(stack), 0);
                
                // Centres the fish horizontally in the target block with a half-block offset on x
                // and z; yaw and pitch start at zero. For example, target block (10, 65, -3) gives
                // (10.5, 65.0, -2.5).
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                // Every branch in both placement methods uses the same quarter render size.
                Fish.setRenderSize(0.25f);
                Fish.setHasNotSpawned(false);
                // Adds the entity to the world before the naming and stack changes below. Every
                // branch follows the same order.
                world.func_72838_d(Fish);
                
                if (Fish != null)
                {
                    // A renamed stack passes its display name to the fish as a name tag.
                    if (stack.func_82837_s())
                    {
                        Fish.func_94058_c(stack.func_82833_r());
                    }
                    
                    // Outside creative mode one item is taken. With a maximum stack size of one,
                    // this leaves an empty stack.
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        --stack.field_77994_a;
                    }
                }
            }
            else if (stack.func_77960_j() == 6)
            {
                // Damage 6 builds this class with a single constructor argument of 0. From here
                // on, each branch repeats the first branch's placement, naming and consumption
                // steps, changing only the entity class and its constructor arguments.
                EntityCaveFish Fish = new EntityCaveFish(world, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                EntityFeeder Fish = new EntityFeeder(world, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                EntityMossy Fish = new EntityMossy(world, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                EntityTuna Fish = new EntityTuna(world, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                // Damage 11 and 12 both build the same salmon class. They differ only in the last
                // constructor argument: 0 here and 1 in the next branch.
                EntitySalmon Fish = new EntitySalmon(world, 0, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                // Damage 12 builds the salmon class with a last argument of 1, the only difference
                // from damage 11.
                EntitySalmon Fish = new EntitySalmon(world, 0, 1);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
                // Damage 13 is the highest value with a branch, so any damage above it spawns
                // nothing.
                EntityFungus Fish = new EntityFungus(world, 0);
                
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(0.25f);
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
            
            // Returns true whatever the damage value, including when no branch matched and nothing
            // was spawned.
            return true;
        }
    }
    
    /**
     * Handles right-click by tracing the player's line of sight, liquids included, so a water
     * surface can be hit. A fish is spawned only when the traced block is water. It returns the
     * same stack, whose size may have been reduced.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // The client returns the stack unchanged, and the server performs the spawn.
        if (world.field_72995_K)
        {
            return stack;
        }
        else
        {
            // The true argument lets the trace stop on liquid blocks, and the water check below
            // depends on that.
            MovingObjectPosition position = this.func_77621_a(world, player, true);
            
            // A null result means nothing was hit within reach, so there is nothing to do.
            if (position == null)
            {
                return stack;
            }
            else
            {
                
                // Only block hits are handled. An entity hit falls through to the final return
                // with the stack untouched.
                if (position.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                {
                    int x = position.field_72311_b;
                    int y = position.field_72312_c;
                    int z = position.field_72309_d;
                    
                    // Stops when the world does not let this player act at the hit block.
                    if (!world.func_72962_a(player, x, y, z))
                    {
                        return stack;
                    }
                    
                    // Also stops when the player may not edit that block from the face that was
                    // hit, using this stack.
                    if (!player.func_82247_a(x, y, z, position.field_72310_e, stack))
                    {
                        return stack;
                    }
                    
                    // Spawning requires water at the hit position itself, not beside it. Any other
                    // block leaves the stack unchanged.
                    if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
                    {
                        // Uses the same mapping from damage value to entity as block placement: 0
                        // to 5 go to the shared class, 6 to 13 each to their own class, and
                        // anything above 13 spawns nothing.
                        if (stack.func_77960_j() < 6)
                        {
                            EntityBasicFish Fish = new EntityBasicFish(world, this.getDamage(stack), 0);
                            
                            // Unlike block placement, the fish goes at the block's integer corner
                            // coordinates, with no face offset and no half-block centring. For
                            // example, water hit at (10, 62, -3) places the fish at exactly (10.0,
                            // 62.0, -3.0).
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                                    // Consumption follows the same creative-mode rule as block
                                    // placement and empties the single-item stack.
                                    --stack.field_77994_a;
                                }
                            }
                        }
                        else if (stack.func_77960_j() == 6)
                        {
                            EntityCaveFish Fish = new EntityCaveFish(world, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            EntityFeeder Fish = new EntityFeeder(world, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            EntityMossy Fish = new EntityMossy(world, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            EntityTuna Fish = new EntityTuna(world, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            Fish.setRenderSize(0.25f);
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
                            // Damage 11 and 12 again both build the salmon class, with last
                            // argument 0 here and 1 in the next branch.
                            EntitySalmon Fish = new EntitySalmon(world, 0, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            EntitySalmon Fish = new EntitySalmon(world, 0, 1);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                            // As in block placement, damage 13 is the last value handled here.
                            EntityFungus Fish = new EntityFungus(world, 0);
                            
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(0.25f);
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
                
                // Returned whether or not a fish was spawned, so the caller sees any reduced stack
                // size through this reference.
                return stack;
            }
        }
    }
    
    /**
     * Lists one stack of size one per registered icon, with damage values from 0 up to the icon
     * count minus one, so each variant appears once in the creative tab. The list length comes
     * from the icon array, so icon registration must already have filled it.
     */
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        for (int i = 0; i < icons.length; i++)
        {
            ItemStack stack = new ItemStack(item, 1, i);
            list.add(stack);
        }
    }
}
