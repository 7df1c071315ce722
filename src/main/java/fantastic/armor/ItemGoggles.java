/*
 * Defines a head-armor item that registers its name, creative tab and icon, and always points to
 * one fixed armor texture. Each armor tick, when the world flag is false, it applies a potion
 * effect while a material check on the wearer passes and removes it otherwise. For rendering it
 * takes a model from the proxy and sets each part's visibility and pose flags from the slot and
 * the wearer's state.
 */
package fantastic.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.FantasticInfo;
import fantastic.FantasticMod;
import fantastic.items.FantasticItems;

import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemGoggles extends ItemArmor
{
	public ItemGoggles(ArmorMaterial material, int renderIndex, int armorType)
	{
		super(material, renderIndex, armorType);
		this.func_77655_b("goggles");
		this.func_77637_a(FantasticItems.tabFantastic);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The icon key is the mod ID plus ":goggles".
		this.field_77791_bV = iconRegister.func_94245_a(FantasticInfo.ID + ":goggles");
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
		// The stack, entity, slot and layer are all ignored, so every layer gets this one path.
		return FantasticInfo.ID + ":textures/models/armor/scuba_1.png";
	}

	@Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
	{
		if(!world.field_72995_K)
		{
			player.func_71124_b(4);
			player.func_71124_b(3);
			player.func_71124_b(2);
			player.func_71124_b(1);

			if(player.func_70055_a(Material.field_151586_h))
			{
				// Each tick re-adds this 11-tick effect with amplifier 11 while the check holds,
				// so it never lapses; it is dropped the first tick the check fails.
				player.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 11, 11));
			}
			else
			{
				player.func_82170_o(Potion.field_76439_r.field_76415_H);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		// The method returns null when the stack is null or the proxy gives no model.
		ModelBiped armorModel = null;

		if (itemStack != null)
		{
			armorModel = FantasticMod.proxy.getArmorModel(1);

			if (armorModel != null)
			{
				// Every part flag is assigned, not only this slot's: slot 0 shows only
				// field_78116_c, slot 1 shows field_78115_e, field_78112_f and field_78113_g, and
				// slot 3 shows field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = false;
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// 1 when slot 0 holds a stack, else 0; the use check below may raise it to 3.
				armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;

				if (entityLiving instanceof EntityPlayer && entityLiving.func_70694_bm() != null)
				{
					if (entityLiving.func_70694_bm().func_77973_b() == Items.field_151031_f)
					{
						// For this held item only field_78118_o changes, true once the count
						// exceeds 2; field_78120_m keeps 0 or 1.
						armorModel.field_78118_o = ((EntityPlayer)entityLiving).func_71057_bx() > 2;
					}
					else if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						armorModel.field_78120_m = 3;
					}
				}
			}
		}

		return armorModel;
	}
}
