/*
 * Represents several larger fish with one item, where each stack's func_77960_j value picks the
 * variant and indexes the shared Names.BigFish_UnlocalizedName array for both its name and its
 * icon. Icon registration fills the static icons array, which the icon lookup and the variant
 * listing then read, so registration must run before either. Two placement paths turn a stack into
 * a live fish. One spawns next to the face of a clicked block; the other ray-traces from the
 * player and spawns only inside a block whose material is Material.field_151586_h. Both map stack
 * values to the same fish classes and spend one item unless the player's field_75098_d flag is
 * set.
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
 * Holds no per-stack state; every variant difference is worked out at call time from the stack's
 * func_77960_j value, and name and icon lookups accept 0 up to one less than the array length.
 */
public class ItemBigFish extends Item
{
    /**
     * Static, so every instance shares one array; it stays null until func_94581_a runs, and both
     * func_77617_a and func_150895_a index into it, so calling either earlier throws
     * NullPointerException.
     */
    @SideOnly(Side.CLIENT)
    public static IIcon[] icons;

    /**
     * Sets the unlocalized name for each unique fish item. Because all of
     * these are under one item number, their names must be parallel to the
     * metadata number
     */
    private static final String[] ICON = Names.BigFish_UnlocalizedName;

    /**
     * Only the tab and two flags are set here; nothing about the fish variants is stored, since
     * each stack's func_77960_j value carries that.
     */
    public ItemBigFish ()
    {
        this.field_77777_bU = 1;
        this.func_77637_a(FantasticItems.tabFish);
        this.func_77627_a(true);
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Indexes the name array directly with the stack's func_77960_j value, so value 9 yields
        // element 9; a value outside the array throws ArrayIndexOutOfBoundsException rather than
        // falling back to a default name.
        return Names.BigFish_UnlocalizedName[stack.func_77960_j()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int damage)
    {
        // The damage argument is used as the index without a check, so it must lie within the
        // array built in func_94581_a.
        return icons[damage];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Sizing the array from ICON keeps icon i in step with name i, which lets func_77667_c and
        // func_77617_a share one index.
        this.icons = new IIcon[ICON.length];

        for (int i = 0; i < this.icons.length; i++)
        {
            // The first character of each name is dropped before the mod ID prefix is added, so a
            // name such as "Qbig" would register as FantasticInfo.ID + ":big".
            icons[i] = iconRegister
                    .func_94245_a(FantasticInfo.ID + ":" + ICON[i].substring(1));
        }
    }

    /**
     * Returns true on every path and spawns at most one fish. When world.field_72995_K is set it
     * returns at once without spawning, so the spawn happens only when that flag is false.
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world,
            int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            // The block is read before the coordinates are shifted, so the height check below
            // looks at the clicked block, not at the cell the fish will occupy.
            Block block = world.func_147439_a(x, y, z);
            // Each Facing table gives the step along one axis for the clicked side index, which
            // moves the target into the neighbouring cell on that face; all three lines must use
            // the same side value.
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
            double yOffset = 0.0D;

            // Half a block of extra height is added only when side is 1 and the clicked block's
            // func_149645_b returns 11. On any other side or block the fish sits at the cell's
            // base, while x and z are always centred by the 0.5 offsets.
            if (side == 1 && block != null && block.func_149645_b() == 11)
            {
                yOffset = 0.5D;
            }

            // Values below 6 share the basic fish class and pass the stack's damage as its
            // variant, so value 4 spawns a basic fish of variant 4. Each value from 6 to 13 has
            // its own branch. Any value above 13 matches none, so nothing spawns and the stack is
            // left whole, though true is still returned.
            if (stack.func_77960_j() < 6)
            {
                EntityBasicFish Fish = new EntityBasicFish(world, this.getDamage(stack), 3);
                Fish.func_70012_b(x + 0.5D, y + yOffset, z + 0.5D, 0.0F, 0.0F);
                Fish.setRenderSize(1.0F);
                Fish.setHasNotSpawned(false);
                world.func_72838_d(Fish);

                if (Fish != null)
                {
                    // When func_82837_s is true, the stack's func_82833_r string is passed to the
                    // fish through func_94058_c, carrying it from the item to the entity.
                    if (stack.func_82837_s())
                    {
                        Fish.func_94058_c(stack.func_82833_r());
                    }

                    // One item is spent per spawn unless the player's field_75098_d flag is set;
                    // at a count of 1 this takes field_77994_a to 0.
                    if (!player.field_71075_bZ.field_75098_d)
                    {
                        --stack.field_77994_a;
                    }
                }
            }
            else if (stack.func_77960_j() == 6)
            {
                EntityCaveFish Fish = new EntityCaveFish(world, 3);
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
            else if (stack.func_77960_j() == 7)
            {
                EntityFeeder Fish = new EntityFeeder(world, 3);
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
            else if (stack.func_77960_j() == 8)
            {
                EntityMossy Fish = new EntityMossy(world, 3);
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
            else if (stack.func_77960_j() == 9)
            {
                // In this method the tuna is built with 1 as its second argument, as is the
                // catfish below, while the other fish classes here get 3.
                EntityTuna Fish = new EntityTuna(world, 1);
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
            else if (stack.func_77960_j() == 10)
            {
                EntityCatfish Fish = new EntityCatfish(world, 1);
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
            else if (stack.func_77960_j() == 11)
            {
                // Values 11 and 12 both build the salmon class and differ only in the last
                // constructor argument: 0 here and 1 for value 12.
                EntitySalmon Fish = new EntitySalmon(world, 3, 0);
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
            else if (stack.func_77960_j() == 12)
            {
                EntitySalmon Fish = new EntitySalmon(world, 3, 1);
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
            else if (stack.func_77960_j() == 13)
            {
                // Value 13 is the last one handled; a stack with a higher value reaches the return
                // below without spawning anything.
                EntityFungus Fish = new EntityFungus(world, 3);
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
     * Spawns without a clicked face: it finds the block the player is looking at and spawns a fish
     * inside it if its material matches. The same stack is returned on every path, and its count
     * is lowered only when a fish was spawned.
     */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        if (world.field_72995_K)
        {
            return stack;
        }
        else
        {
            // A null result from func_77621_a means nothing was hit, and the stack comes back
            // unchanged.
            MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, true);

            if (movingobjectposition == null)
            {
                return stack;
            }
            else
            {
                // Only a BLOCK hit continues; any other hit type skips straight to the final
                // return.
                if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
                {
                    int x = movingobjectposition.field_72311_b;
                    int y = movingobjectposition.field_72312_c;
                    int z = movingobjectposition.field_72309_d;

                    // Both checks must pass before anything spawns: func_72962_a on the world for
                    // this player and position, then func_82247_a on the player with the hit side
                    // and stack. Failing either returns the stack as it was.
                    if (!world.func_72962_a(player, x, y, z))
                    {
                        return stack;
                    }

                    if (!player.func_82247_a(x, y, z, movingobjectposition.field_72310_e,
                            stack))
                    {
                        return stack;
                    }

                    // Unlike func_77648_a, the fish goes into the hit block itself rather than its
                    // neighbour, and only if that block's material is Material.field_151586_h; any
                    // other material spawns nothing.
                    if (world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h)
                    {
                        // Uses the same value-to-class mapping as func_77648_a: the basic fish
                        // with the stack's damage as variant below 6, one branch each for 6 to 13,
                        // and no spawn for anything higher.
                        if (stack.func_77960_j() < 6)
                        {
                            EntityBasicFish Fish = new EntityBasicFish(world, this
                                    .getDamage(stack), 3);
                            // The position is the block's integer corner, with no 0.5 centring and
                            // no height offset, so a hit at 10, 62, -4 places the fish at exactly
                            // 10.0, 62.0, -4.0.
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
                        else if (stack.func_77960_j() == 6)
                        {
                            EntityCaveFish Fish = new EntityCaveFish(world, 3);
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
                        else if (stack.func_77960_j() == 7)
                        {
                            EntityFeeder Fish = new EntityFeeder(world, 3);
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
                        else if (stack.func_77960_j() == 8)
                        {
                            EntityMossy Fish = new EntityMossy(world, 3);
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
                        else if (stack.func_77960_j() == 9)
                        {
                            // In this path the tuna, and the catfish below, get 3 as the second
                            // constructor argument.
                            EntityTuna Fish = new EntityTuna(world, 3);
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
                        else if (stack.func_77960_j() == 10)
                        {
                            EntityCatfish Fish = new EntityCatfish(world, 3);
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
                        else if (stack.func_77960_j() == 11)
                        {
                            EntitySalmon Fish = new EntitySalmon(world, 3, 0);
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
                        else if (stack.func_77960_j() == 12)
                        {
                            EntitySalmon Fish = new EntitySalmon(world, 3, 1);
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
                        else if (stack.func_77960_j() == 13)
                        {
                            EntityFungus Fish = new EntityFungus(world, 3);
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

                // Reached for every hit that does not return early, whether or not a fish spawned;
                // the caller gets the same stack object, possibly with a lower count.
                return stack;
            }
        }
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list)
    {
        // The loop bound is the icons array, so this needs func_94581_a to have run first. It
        // yields one stack of count 1 per index, from 0 up to ICON.length - 1, matching the names
        // func_77667_c can look up.
        for (int i = 0; i < icons.length; i++)
        {
            ItemStack stack = new ItemStack(item, 1, i);
            list.add(stack);
        }
    }
}
