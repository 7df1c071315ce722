/*
 * Defines the diver pants armor item with the same setup as the helmet: names, creative tab, icon,
 * texture path and a slot-driven model. It has no armor-tick effect of its own, because the
 * full-set check lives in the helmet. Its model comes from proxy index 7.
 */
package fantastic.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;
import fantastic.FantasticMod;
import fantastic.items.FantasticItems;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ItemDiverPants extends ItemArmor {

	public ItemDiverPants(ArmorMaterial material,int renderID, int type) {
		super(material, renderID, type); 
		this.func_77655_b("brass_pants");
		this.func_111206_d("fantastic:brass_pants");
		this.func_77637_a(FantasticItems.tabFantastic);
	}

	@SideOnly(Side.CLIENT)
	public void		func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a(FantasticInfo.ID + ":brass_pants");
	}
	
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
    {
		return FantasticInfo.ID + ":textures/models/armor/diver_pants.png";
    }
    
	@SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot)
    {
    	ModelBiped armorModel = null;
    	// A null stack, or a missing proxy model, gives a null result.
    	if (itemStack != null)
    	{
	        // Index 7 picks the pants model, where the helmet asks for 5. All the flags are
	        // reassigned below, so no earlier slot's setup carries over.
	        armorModel = FantasticMod.proxy.getArmorModel(7);
	        if(armorModel == null) return null;
	        armorModel.field_78116_c.field_78806_j = armorSlot==0;
	        // Here field_78114_d follows slot 0 just like field_78116_c, while the helmet always
	        // hides it. For example, slot 2 shows only field_78115_e, field_78123_h and
	        // field_78124_i.
	        armorModel.field_78114_d.field_78806_j = armorSlot==0;
	        armorModel.field_78115_e.field_78806_j = armorSlot==1||armorSlot==2;
	        armorModel.field_78112_f.field_78806_j = armorSlot==1;
	        armorModel.field_78113_g.field_78806_j = armorSlot==1;
	        armorModel.field_78123_h.field_78806_j = armorSlot==2||armorSlot==3;
	        armorModel.field_78124_i.field_78806_j = armorSlot==2||armorSlot==3;
	
	        armorModel.field_78117_n = entityLiving.func_70093_af();
	        armorModel.field_78093_q = entityLiving.func_70115_ae();
	
	        armorModel.field_78091_s = entityLiving.func_70631_g_();
	        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ?
	                                    1 : 0;
	        // Non-player entities leave field_78118_o untouched from earlier use of the model.
	        if(entityLiving instanceof EntityPlayer)
	        	armorModel.field_78118_o = ((EntityPlayer)entityLiving).func_71057_bx() > 2;
    	}
        return armorModel;
    }

}
