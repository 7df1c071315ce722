package fantastic.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Hand-held net with 64 durability and a stack size of 1. Holding right-click plays the eating
 * animation for 32 ticks.
 */
public class ItemFishingNet extends Item
{

    public ItemFishingNet ()
    {

        this.func_77637_a(FantasticItems.tabFantastic);
        this.func_77655_b("fishing_net");
        // Kept equal to the value returned by func_77626_a. The field itself is not read anywhere
        // in this class.
        this.itemUseDuration = 32;
        this.func_77656_e(64);
        this.func_77625_d(1);

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister
                .func_94245_a(FantasticInfo.ID + ":fishing_net");
    }

    @Override
    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack itemstack)
    {
        return 32;
    }

    @Override
    /**
     * Returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack itemstack)
    {
        // Uses the eating animation although nothing is consumed. func_77654_b returns the stack
        // unchanged when use completes.
        return EnumAction.eat;
    }

    public final int itemUseDuration;

    @Override
    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        // Starts the use action. Without this call, holding right-click would neither animate nor
        // trigger the completion callback.
        player.func_71008_a(item, this.func_77626_a(item));

        return item;

    }

    @SideOnly(Side.CLIENT)
    @Override
    /**
     * Returns true if this item should be rotated by 180 degrees around the Y axis when being held in an entities hand.
     */
    public boolean func_77662_d()
    {
        return true;
    }

    @Override
    /**
     * Called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using the Item before the action is complete.
     */
    public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
    {
        // Completing use has no effect: no durability is lost and no item is produced.
        return itemstack;
    }
}
