/*
 * A water-dwelling creature that gets one of three textures at random, wanders and looks around,
 * fights back and hunts players, and drops a raw tail and sometimes claws. The texture index lives
 * in watched data slot 19, which func_70088_a registers with a default of 0. Both the texture and
 * the HasNotSpawned flag are written to and read back from NBT. A player holding a fishing net
 * turns the lobster into a lobster item that keeps its texture and custom name, and a named name
 * tag renames it.
 */
package fantastic.entities;

import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLobster extends EntityWaterMob {
	
	public boolean outOfWater;
	
	private boolean hasNotSpawned;
	
	private static Random rand = new Random();
	
	public EntityLobster(World world) {
		// nextInt(3) yields 0, 1 or 2, so each new lobster gets one of three textures; the static
		// Random is shared by all lobsters.
		this(world, rand.nextInt(3));
	}
	
	public EntityLobster(World world, int texture) {
		super(world);
		// The flag starts true and is persisted under "HasNotSpawned" with the texture.
		hasNotSpawned = true;
		this.setTexture(texture);
		
		this.func_70661_as().func_75491_a(false);
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.4D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
		// Striking back at whoever hurt it (priority 0) is chosen ahead of seeking the nearest
		// player (priority 1).
		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70158_ak = true;
		
		this.func_70105_a(1.0F, 1.0F);
	}
	
	public boolean getHasNotSpawned() {
		return hasNotSpawned;
	}
	
	public void setHasNotSpawned(boolean hasNotSpawned) {
		this.hasNotSpawned = hasNotSpawned;
	}
	
	protected boolean func_70650_aV() {
		return true;
	}
	
	public int func_70658_aO() {
		return 2;
	}
	
	@Override
	// Sets max health and follow range
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Per the comment above, 15 is the max health and the next line's 5 is the follow range.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(5.0D);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}
	
	// the volume of the hurt and death sound
	protected float func_70599_aP() {
		return 0.6F;
	}
	
	// Sounds
	@Override
	protected String func_70621_aR() {
		// 75 of the 100 possible values (25 to 99) pass, so the hurt sound plays about three times
		// in four; otherwise null means no sound.
		if (rand.nextInt(100) >= 25) {
			return "fantastic:lobster_hurt";
		} else {
			return null;
		}
	}

	@Override
	protected String func_70639_aQ() {
		// Values 0 to 4 of 0 to 9 pick the first idle sound, so each variant plays about half the
		// time.
		if (rand.nextInt(10) < 5) {
			return "fantastic:lobster_idle1";
		} else {
			return "fantastic:lobster_idle2";
		}
	}
	
	// no death sound
	@Override
	protected String func_70673_aS() {
		return null;
	}
	
	protected void func_70628_a(boolean recentlyHit, int looting) {
		super.func_70628_a(recentlyHit, looting);
		// One raw tail drops every time, whatever the looting level.
		func_70099_a(new ItemStack(FantasticItems.tailRaw, 1), 0.0F);
		// A one-in-three roll adds a stack of 1 or 2 claws, since 1 + nextInt(2) is 1 or 2.
		if (rand.nextInt(3) == 0) {
			func_70099_a(new ItemStack(FantasticItems.clawRaw, 1 + rand.nextInt(2)), 0.0F);
		}
	}
	
	// this causes the lobster to not take fall damage
	protected void func_70069_a(float distance) {
	}
	
	@Override
	 public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
	}
	
	public void setTexture(int texture) {
		// Slot 19 must already be registered by func_70088_a before this write.
		field_70180_af.func_75692_b(19, Integer.valueOf(texture));
	}
	
	public int getTexture() {
		return field_70180_af.func_75679_c(19);
	}
	
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(19, Integer.valueOf(0));
		field_70180_af.func_75682_a(21, Float.valueOf(0.0F));
	}
	
	// so textures are saved when the entities reloads
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		tagCompound.func_74768_a("Texture", this.getTexture());
		tagCompound.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
	}
	
	// so textures are loaded when the entities reloads
	@Override
	public void func_70037_a(NBTTagCompound tagCompound) {
		super.func_70037_a(tagCompound);
		// A tag without these keys reads back as texture 0 and HasNotSpawned false.
		this.setTexture(tagCompound.func_74762_e("Texture"));
		this.setHasNotSpawned(tagCompound.func_74767_n("HasNotSpawned"));
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// outOfWater is recomputed from func_70090_H each time this runs.
		if (!this.func_70090_H()) {
			this.setIsOutOfWater(true);
		} else {
			this.setIsOutOfWater(false);
		}
	}
	
	@Override
	public boolean func_70067_L() {
		return true;
	}
	
	public boolean getIsOutOfWater() {
		return this.outOfWater;
	}
	
	public void setIsOutOfWater(boolean outOfWater) {
		this.outOfWater = outOfWater;
	}
	
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack item = player.field_71071_by.func_70448_g();
		if (item != null && item.func_77973_b() == FantasticItems.fishingNet) {
			ItemStack lobsterDrop = new ItemStack(FantasticItems.lobster, 1);
			// The net loses 100 damage points per catch, skipped when the player's field_75098_d
			// flag is set.
			int damage = 100;
			
			// The item's damage value carries the texture index, so a lobster placed from the item
			// can keep its look.
			lobsterDrop.func_77964_b(this.getTexture());
			
			if (this.func_94056_bM()) {
				lobsterDrop.func_151001_c(this.func_94057_bL());
			}
			
			EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, lobsterDrop);
			
			// The item is added to the world only when field_72995_K is false, while the lobster
			// itself is removed either way.
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(entityitem);
			}
			
			if (!player.field_71075_bZ.field_75098_d) {
				item.func_77972_a(damage, player);
			}
			this.func_70106_y();
		} else if (item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()) {
			this.func_94058_c(item.func_82833_r()); // name the lobster with the name tag
			item.field_77994_a -- ;
		}
		return true;
	}
	
	protected boolean func_70692_ba() {
		// Returns false once the lobster has a custom name, the same check that decides whether a
		// netted lobster keeps its name.
		return !this.func_94056_bM();
	}
}
