/*
 * Defines one item whose damage value picks a fish kind, and which becomes a live fish entity when
 * used. Names and icons are both indexed by that value from the Names.LargeFish_UnlocalizedName
 * table, so the table's length sets how many variants exist and how many stacks func_150895_a
 * lists. There are two ways to use it: func_77648_a places a fish next to a clicked block face,
 * and func_77659_a places one inside an aimed block whose material is Material.field_151586_h.
 * Both do nothing but return while world.field_72995_K is set. Otherwise they build the entity,
 * position it, set render size 1.3, add it to the world, pass it the stack's name and then shrink
 * the stack.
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
 * Holds no per-instance state; icons is static, so every instance shares one icon array, which
 * func_94581_a must fill before func_77617_a or func_150895_a read it.
 */
public class ItemLargeFish extends Item {
	// ** ==----- Variables -----==

    @SideOnly(Side.CLIENT)
    public static IIcon[] icons;
    
	// ==------ Lists -----==
	private static final String[] ICON = Names.LargeFish_UnlocalizedName;    

	// ** ==----- Constructor -----==
    public ItemLargeFish()
    {
        field_77777_bU = 1;
        func_77637_a(FantasticItems.tabFish);
        func_77627_a(true);
    }
	
    // ** ==----- Functions -----==
    
    @Override
	public String func_77667_c(ItemStack itemstack) {
		// Indexes the name table directly by the stack's damage value, so that value must run from
		// 0 to the table length minus one; any other value makes the array access throw.
		return Names.LargeFish_UnlocalizedName[itemstack.func_77960_j()];
		
	}
	
    /**
     * Reads the shared icons array filled by func_94581_a; until that registration has run, icons
     * is null, and a damage outside the array's bounds throws.
     */
    @Override
	@SideOnly(Side.CLIENT)
    /**
     * Gets an icon index based on an item's damage value
     */
    public IIcon func_77617_a(int damage)
    {
    	return icons[damage];
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
       	// Sizes the array from the name table so that icon i lines up with name i and with the
       	// stack of damage i built in func_150895_a.
       	icons = new IIcon[ICON.length];
    	for(int i = 0;i<icons.length;i++){
    		// Each icon path is the mod ID, a colon, then the name with its first character
    		// dropped; for a name "abc" the path is FantasticInfo.ID + ":bc".
    		icons[i] = iconRegister.func_94245_a((FantasticInfo.ID + ":" + ICON[i].substring(1)));
    	}
    }

    /**
     * Places a fish in the space beside the clicked face, centred horizontally. It returns true on
     * every server-side call, even when the damage value matches no branch and nothing is spawned.
     */
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Client-side calls end here and report success, so the entity and the stack change happen
        // only where this flag is clear.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            // The block is read before the coordinates move, so the render-type test below looks
            // at the clicked block and not at the space the fish goes into.
            Block block = world.func_147439_a(x, y, z);
            // Steps the position across the clicked side using Facing's per-side offsets, so the
            // fish lands next to the block rather than inside it.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            // Extra height added to y only in the case below; in every other case the fish sits at
            // the base of its block space.
            double yOffset = 0.0D;

            // Only a click on side 1 of a block with render type 11 lifts the fish by half a
            // block: a stepped y of 64 gives a spawn height of 64.5 instead of 64.0.
            if (side == 1 && block != null && block.func_149645_b() == 11)
            {
                yOffset = 0.5D;
            }
            	// Every damage value below 6 shares one entity class, which is handed the value
            	// itself through getDamage, so variants 0 to 5 differ only inside EntityBasicFish.
            	// Each value from 6 to 13 has its own branch, and higher values match none.
            	if(itemStack.func_77960_j()<6){
                    EntityBasicFish Fish = new EntityBasicFish(world, getDamage(itemStack), 4);
                    // Adding 0.5 to x and z puts the fish at the centre of its block space; both
                    // angle arguments are zero.
                    Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                    // Render size and the spawned flag are set before func_72838_d adds the
                    // entity, so it enters the world already carrying them.
                    Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
                    world.func_72838_d(Fish);
                    	if (Fish != null)
                        {
                    		// Runs after the entity is in the world; the stack's func_82833_r name
                    		// is copied only when func_82837_s holds, and otherwise the entity
                    		// keeps its own name.
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	// The count drops by one per fish unless
                            	// player.field_71075_bZ.field_75098_d is set. Because this method
                            	// returns a boolean, the stack is changed in place and the caller
                            	// sees the new count on the same object.
                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==6){
            		// Each branch from here on repeats the steps above with a fixed class per
            		// damage value; only the class and its constructor arguments change.
            		EntityCaveFish Fish = new EntityCaveFish(world, 4);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==7){
            		EntityFeeder Fish = new EntityFeeder(world, 4);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==8){
            		EntityMossy Fish = new EntityMossy(world, 4);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==9){
            		// On this path tuna and catfish get 1 as their second argument, while
            		// func_77659_a passes 3. Every other class gets the same arguments on both
            		// paths.
            		EntityTuna Fish = new EntityTuna(world, 1);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==10){
            		EntityCatfish Fish = new EntityCatfish(world, 1);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==11){
            		// Damage 11 and 12 both create EntitySalmon and differ only in the last
            		// constructor argument, 0 versus 1.
            		EntitySalmon Fish = new EntitySalmon(world, 4, 0);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==12){
            		EntitySalmon Fish = new EntitySalmon(world, 4, 1);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}else if(itemStack.func_77960_j()==13){
            		// Damage 13 is the highest value this method maps to an entity.
            		EntityFungus Fish = new EntityFungus(world, 4);
            		Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
            		Fish.setRenderSize(1.3F);
                    Fish.setHasNotSpawned(false);
            		world.func_72838_d(Fish);
            			if (Fish != null)
                        {
                    		if (itemStack.func_82837_s())
                            {
                                Fish.func_94058_c(itemStack.func_82833_r());
                            }

                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                    --itemStack.field_77994_a;
                                }
                        }
            	}
            // Reached by every server-side call that gets past the client check, whether or not a
            // branch spawned anything.
            return true;
        }
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
        // As in func_77648_a, client-side calls return the stack unchanged, with nothing spawned.
        if (world.field_72995_K)
        {
            return itemStack;
        }
        else
        {
            // The trace may find nothing, which gives null and returns the stack unchanged. Only a
            // BLOCK hit goes on toward a spawn, and any other hit type falls through to the final
            // return.
            MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

            if (movingobjectposition == null)
            {
                return itemStack;
            }
            else
            {
                if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                {
                    int x = movingobjectposition.field_72311_b;
                    int y = movingobjectposition.field_72312_c;
                    int z = movingobjectposition.field_72309_d;

                    // Two checks on the hit position run before the material test; if either
                    // fails, the stack comes back untouched and nothing is spawned.
                    if (!world.func_72962_a(player, x, y, z))
                    {
                        return itemStack;
                    }

                    if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e, itemStack))
                    {
                        return itemStack;
                    }

                    // Only a hit block whose material is Material.field_151586_h gets a fish. Any
                    // other block falls through to return the unchanged stack.
                    if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
                    {
                    	// Uses the same damage-to-class mapping as func_77648_a, with three
                    	// differences: there is no side step, no 0.5 centring and no half-block
                    	// lift. The fish goes at the hit block's own integer corner, so it takes
                    	// the aimed block's place.
                    	if(itemStack.func_77960_j()<6){
                            EntityBasicFish Fish = new EntityBasicFish(world, getDamage(itemStack), 4);
                            Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                            Fish.setRenderSize(1.3F);
                            Fish.setHasNotSpawned(false);
                            world.func_72838_d(Fish);
                            	if (Fish != null)
                                {
                            		if (itemStack.func_82837_s())
                                    {
                                        Fish.func_94058_c(itemStack.func_82833_r());
                                    }

                                    	if (!player.field_71075_bZ.field_75098_d)
                                        {
                                            --itemStack.field_77994_a;
                                        }
                                }
                    	}else if(itemStack.func_77960_j()==6){
                    		EntityCaveFish Fish = new EntityCaveFish(world, 4);
                    		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                    		Fish.setRenderSize(1.3F);
                            Fish.setHasNotSpawned(false);
                    		world.func_72838_d(Fish);
                    			if (Fish != null)
                                {
                            		if (itemStack.func_82837_s())
                                    {
                                        Fish.func_94058_c(itemStack.func_82833_r());
                                    }

                                    	if (!player.field_71075_bZ.field_75098_d)
                                        {
                                            --itemStack.field_77994_a;
                                        }
                                }
                    	}else if(itemStack.func_77960_j()==7){
                    		EntityFeeder Fish = new EntityFeeder(world, 4);
                    		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                    		Fish.setRenderSize(1.3F);
                            Fish.setHasNotSpawned(false);
                    		world.func_72838_d(Fish);
                    			if (Fish != null)
                                {
                            		if (itemStack.func_82837_s())
                                    {
                                        Fish.func_94058_c(itemStack.func_82833_r());
                                    }

                                    	if (!player.field_71075_bZ.field_75098_d)
                                        {
                                            --itemStack.field_77994_a;
                                        }
                                }
                    	}else if(itemStack.func_77960_j()==8){
                    		EntityMossy Fish = new EntityMossy(world, 4);
                    		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                    		Fish.setRenderSize(1.3F);
                            Fish.setHasNotSpawned(false);
                    		world.func_72838_d(Fish);
                    			if (Fish != null)
                    			{
                    				if(itemStack.func_82837_s())
                    				{
                                		Fish.func_94058_c(itemStack.func_82833_r());
                    				}
                    			
                            	if (!player.field_71075_bZ.field_75098_d)
                                {
                                	--itemStack.field_77994_a;
                                }
                        	}
            		}else if(itemStack.func_77960_j()==9){
            			// Tuna and catfish get 3 here, where func_77648_a gives them 1.
            			EntityTuna Fish = new EntityTuna(world, 3);
                		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                		Fish.setRenderSize(1.3F);
                        Fish.setHasNotSpawned(false);
                		world.func_72838_d(Fish);
                			if (Fish != null)
                			{
                				if(itemStack.func_82837_s())
                				{
                            		Fish.func_94058_c(itemStack.func_82833_r());
                				}
                			
                        	if (!player.field_71075_bZ.field_75098_d)
                            {
                            	--itemStack.field_77994_a;
                            }
                    	}
            		}else if(itemStack.func_77960_j()==10){
            			EntityCatfish Fish = new EntityCatfish(world, 3);
                		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                		Fish.setRenderSize(1.3F);
                        Fish.setHasNotSpawned(false);
                		world.func_72838_d(Fish);
                			if (Fish != null)
                			{
                				if(itemStack.func_82837_s())
                				{
                            		Fish.func_94058_c(itemStack.func_82833_r());
                				}
                			
                        	if (!player.field_71075_bZ.field_75098_d)
                            {
                            	--itemStack.field_77994_a;
                            }
                    	}
            		}else if(itemStack.func_77960_j()==11){
            			EntitySalmon Fish = new EntitySalmon(world, 4,0);
                		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                		Fish.setRenderSize(1.3F);
                        Fish.setHasNotSpawned(false);
                		world.func_72838_d(Fish);
                			if (Fish != null)
                			{
                				if(itemStack.func_82837_s())
                				{
                            		Fish.func_94058_c(itemStack.func_82833_r());
                				}
                			
                        	if (!player.field_71075_bZ.field_75098_d)
                            {
                            	--itemStack.field_77994_a;
                            }
                    	}
            		}else if(itemStack.func_77960_j()==12){
            			// As on the other path, the two salmon variants differ only in the last
            			// argument, 0 for damage 11 and 1 for damage 12.
            			EntitySalmon Fish = new EntitySalmon(world, 4,1);
                		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                		Fish.setRenderSize(1.3F);
                        Fish.setHasNotSpawned(false);
                		world.func_72838_d(Fish);
                			if (Fish != null)
                			{
                				if(itemStack.func_82837_s())
                				{
                            		Fish.func_94058_c(itemStack.func_82833_r());
                				}
                			
                        	if (!player.field_71075_bZ.field_75098_d)
                            {
                            	--itemStack.field_77994_a;
                            }
                    	}
            		}else if(itemStack.func_77960_j()==13){
            			EntityFungus Fish = new EntityFungus(world, 4);
                		Fish.func_70012_b(x, y, z, 0.0F, 0.0F);
                		Fish.setRenderSize(1.3F);
                        Fish.setHasNotSpawned(false);
                		world.func_72838_d(Fish);
                			if (Fish != null)
                			{
                				if(itemStack.func_82837_s())
                				{
                            		Fish.func_94058_c(itemStack.func_82833_r());
                				}
                			
                        	if (!player.field_71075_bZ.field_75098_d)
                            {
                            	--itemStack.field_77994_a;
                            }
                    	}
            		}
                    }
                }
                // The same stack object comes back on every path. When a fish was spawned, its
                // count was already lowered in place above, unless the player flag was set.
                return itemStack;
            }
        }
    }
    
    /**
     * Adds one stack of size 1 per icon, with damage values 0 to icons.length minus 1, so a
     * three-name table lists damages 0, 1 and 2. It depends on func_94581_a having filled icons;
     * before that, icons is null.
     */
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        
           for (int i = 0; i < icons.length; i++)
           {
              ItemStack itemstack = new ItemStack(item, 1, i);
              list.add(itemstack);
           }
        
	}
}
