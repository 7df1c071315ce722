/*
 * Defines a single-texture item with the unlocalized name pearl, listed in
 * FantasticItems.tabFantastic, whose icon func_94581_a registers.
 */
package fantastic.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

public class ItemPearl extends Item{
	
	
	public ItemPearl(){
		super();
        this.field_77777_bU = 64;
        this.func_77637_a(FantasticItems.tabFantastic);
        func_77655_b("pearl");
        
        
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister){
		// The texture name joins FantasticInfo.ID, a colon and pearl, and the icon is kept in the
		// inherited field_77791_bV.
		field_77791_bV = iconRegister.func_94245_a((FantasticInfo.ID + ":pearl"));
	}

}
