/*
 * Defines the diver helmet armor item. The constructor sets its names and creative tab, and the
 * client-side methods supply its icon, texture path and armor model. On each armor tick it checks
 * all four worn slots. When every slot holds the matching diver piece and the wearer check passes,
 * it applies a short potion effect. getArmorModel fetches model 5 from the proxy, chooses which
 * parts show from the slot, and then copies pose state from the entity.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemDiverHelmet extends ItemArmor {

	public ItemDiverHelmet(ArmorMaterial material,int renderID, int type) {
		super(material, renderID, type); 
		this.func_77655_b("brass_helm");
		this.func_111206_d("fantastic:brass_helm");
		this.func_77637_a(FantasticItems.tabFantastic);
	}

	@SideOnly(Side.CLIENT)
	public void		func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a(FantasticInfo.ID + ":brass_helm");
	}
	
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
    {
		return FantasticInfo.ID + ":textures/models/armor/diver_helm.png";
    }
    
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		// Although this runs for the helmet, it reads all four slots, so the effect needs the
		// whole set and not just this piece.
		ItemStack stackHelmet = player.func_71124_b(4);
		ItemStack stackChestplate = player.func_71124_b(3);
		ItemStack stackLeggings = player.func_71124_b(2);
		ItemStack stackBoots  = player.func_71124_b(1);
		// Every stack is null-checked first because func_77973_b is called on all four in the
		// check below.
		if(stackHelmet != null && stackChestplate != null && stackLeggings != null && stackBoots != null) {
			// a full diver suit slows the wearer down while out of water
			if(stackHelmet.func_77973_b() == FantasticArmor.diverHelm &&
				stackChestplate.func_77973_b() == FantasticArmor.diverChest &&
				stackLeggings.func_77973_b() == FantasticArmor.diverPants &&
				stackBoots.func_77973_b() == FantasticArmor.diverBoots && !player.func_70090_H())
			{
				// A duration of 1 means the effect lapses almost at once, so it only lasts while
				// the set keeps being worn tick after tick.
				player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 1, 1));
			}
		}
	}

	@SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving,
			ItemStack itemStack, int armorSlot)
    {
    	// The method returns null when the stack is null or when the proxy has no model.
    	ModelBiped armorModel = null;
    	if (itemStack != null)
    	{
	        // Each visibility flag below is assigned on every call, so nothing carries over if the
	        // proxy hands back the same model object for another slot.
	        armorModel = FantasticMod.proxy.getArmorModel(5);
	        if(armorModel == null) return null;
	        // With armorSlot 0 only this part shows. Slot 1 shows field_78115_e, field_78112_f and
	        // field_78113_g. Slot 2 shows field_78115_e plus the field_78123_h and field_78124_i
	        // pair. Slot 3 shows only that pair.
	        armorModel.field_78116_c.field_78806_j = armorSlot==0;
	        // For the helmet this part is always hidden, unlike the pants, which tie it to slot 0.
	        armorModel.field_78114_d.field_78806_j = false;
	        armorModel.field_78115_e.field_78806_j = armorSlot==1||armorSlot==2;
	        armorModel.field_78112_f.field_78806_j = armorSlot==1;
	        armorModel.field_78113_g.field_78806_j = armorSlot==1;
	        armorModel.field_78123_h.field_78806_j = armorSlot==2||armorSlot==3;
	        armorModel.field_78124_i.field_78806_j = armorSlot==2||armorSlot==3;
	
	        armorModel.field_78117_n = entityLiving.func_70093_af();
	        armorModel.field_78093_q = entityLiving.func_70115_ae();
	
	        armorModel.field_78091_s = entityLiving.func_70631_g_();
	        // This is stored as 1 or 0, depending on whether slot 0 of the entity holds a stack.
	        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ?
	                                    1 : 0;
	        // Only players reach this call, so for any other entity field_78118_o keeps whatever
	        // value the model already had.
	        if(entityLiving instanceof EntityPlayer)
	        	armorModel.field_78118_o = ((EntityPlayer)entityLiving).func_71057_bx() > 2;
    	}
        return armorModel;
    }

}
