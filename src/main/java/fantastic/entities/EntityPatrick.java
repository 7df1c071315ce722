/*
 * A slow water creature that shies away from players, wanders, and strikes back at whatever hurt
 * it. A player holding a fishing net turns it into a starfish item of damage value 6 that keeps
 * its name, and a named name tag renames it. On each AI update after the parent's, any name other
 * than "Patrick" replaces it with a starfish entity of the same variant. A spawn flag round-trips
 * through NBT, and a named one is exempt from the last method's true result.
 */
package fantastic.entities;

import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPatrick extends EntityWaterMob{
	
	private static Random rand = new Random();
	/**
	 * Starts true for new entities and is written and read under the same NBT key in the save and
	 * load methods below.
	 */
	private boolean hasNotSpawned = true;
	
	public EntityPatrick(World world) {
		super(world);
		
		this.func_70661_as().func_75491_a(false);
		
		// Lower numbers run first, so fleeing players within 6.0 outranks returning home (5) and
		// wandering (6).
		this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 0.1F, 0.1F));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.1D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.1D));
        
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		
		this.field_70158_ak = true;
        this.func_70105_a(1.0F, 1.0F);
	}
	
	public boolean getHasNotSpawned(){
		return this.hasNotSpawned;
	}
	
	/**
	 * The argument is stored as given. Passing true means "has not spawned".
	 */
	public void setHasNotSpawned(boolean hasNotSpawned){
		this.hasNotSpawned = hasNotSpawned;
	}
	
	protected boolean func_70650_aV(){
    	return true;
    }
	
	public int func_70658_aO(){
        return 0;
    }
	
	@Override
	protected void func_110147_ax() {
		
		super.func_110147_ax();
		
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);
	}
	
	/**
     * Get this Entity's EnumCreatureAttribute
     */
    public EnumCreatureAttribute func_70668_bt(){
        return EnumCreatureAttribute.UNDEFINED;
    }
	
	/**
     * Returns the sound this mob makes while it's alive.
     */
    protected String func_70639_aQ(){
    	return null;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR(){
        return null;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS(){
        return null;
    }
	
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
    {
        super.func_70628_a(recentlyHit, looting);
    }
	
	@Override
    protected void func_70069_a(float distance)
    {
       
    }
	
	@Override
	public void func_70645_a(DamageSource source){
		super.func_70645_a(source);
	}
	
	@Override
	protected void func_70088_a() {		
		super.func_70088_a();
		// Registers watcher slot 21 with a float of 0; the index must not clash with any slot the
		// parent classes register.
		this.field_70180_af.func_75682_a(21, Float.valueOf(0F));		
	}

	@Override
	public void func_70014_b(NBTTagCompound compound){
		super.func_70014_b(compound);
		// Must use the same key as the read below; a compound saved without it loads back as
		// false.
		compound.func_74757_a("HasNotSpawned", getHasNotSpawned());	
	}

	@Override
	public void func_70037_a(NBTTagCompound compound){
		super.func_70037_a(compound);
		setHasNotSpawned(compound.func_74767_n("HasNotSpawned"));
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		if(this.func_70090_H()){
			
		}else{
			
		}

		// Any name other than "Patrick" turns him into a plain starfish
		if(this.func_94056_bM() && !this.func_94057_bL().equals("Patrick")){
			// The 6 matches the damage value given to the net-caught item, so both paths yield the
			// same starfish variant.
			EntityStarfish star = new EntityStarfish(this.field_70170_p, 6);
			star.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
			this.field_70170_p.func_72838_d(star);
			// The new starfish keeps the name that triggered the swap.
			star.func_94058_c(this.func_94057_bL());
			this.func_70106_y();
		}
	}
	
	@Override
	public boolean func_70067_L(){
		return true;
	}
	
	@Override
	public boolean func_70085_c(EntityPlayer player) {

		// Null for an empty hand, which is why both branches test for null first.
		ItemStack item = player.field_71071_by.func_70448_g();

		if(item != null && item.func_77973_b() == FantasticItems.fishingNet){ //Use fishing net to pick it up

			ItemStack starfish = new ItemStack(FantasticItems.starfish, 1);
			starfish.func_77964_b(6);
			// Taken off the net's durability on each catch, except for players whose capability
			// flag checked below is set.
			int damage = 10;
			
			if(this.func_94056_bM()) {
				// Without a custom name the item keeps its default name.
				starfish.func_151001_c(this.func_94057_bL());
			}
			
			EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, starfish);

			// Only the non-remote world adds the item, so the client does not create a second
			// copy; the entity itself is removed on both sides.
			if(!field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(entityitem);
			}

			if (!player.field_71075_bZ.field_75098_d)
			{
				item.func_77972_a(damage, player);
			}

			this.func_70106_y();

		}else if(item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()){ //Name it with a name tag
			// A renamed one with any name other than "Patrick" is swapped for a starfish on its
			// next AI update.
			this.func_94058_c(item.func_82833_r());
			item.field_77994_a--;
		}

		// Returns true whatever is held, empty hand included.
		return true;
	}

	protected boolean func_70692_ba(){
		// Once named, this returns false; unnamed ones return true.
		return !this.func_94056_bM();
	}
}
