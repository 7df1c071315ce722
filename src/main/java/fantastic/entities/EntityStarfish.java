/*
 * Defines a slow water mob with one of seven texture variants, picked at random unless a caller
 * passes one. The variant is kept in data watcher slot 19 and saved to NBT as "Texture" beside the
 * hasNotSpawned flag. On each AI update, a starfish with variant 6 whose custom name is exactly
 * "Patrick" spawns an EntityPatrick with that name in its place and removes itself. Right-clicking
 * with the fishing net turns it into a starfish item that keeps the variant and name. A name tag
 * renames it, which can set off the Patrick change.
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

public class EntityStarfish extends EntityWaterMob
{
	/**
	 * One generator shared by all starfish, used only to pick the variant.
	 */
	private static Random rand = new Random();
	private boolean hasNotSpawned = true;
	
	
	public EntityStarfish(World world)
	{
		// nextInt(7) yields 0 to 6, and only variant 6 can later turn into an EntityPatrick.
		this(world, rand.nextInt(7));
	}
	
	public EntityStarfish(World world, int texture)
	{
		super(world);
		// Relies on super(world) having registered slot 19 through func_70088_a.
		this.setTexture(texture);
		this.func_70661_as().func_75491_a(false);
		
        
		
		// Fleeing players within 6 blocks outranks returning home at 5 and wandering at 6, all at
		// speed 0.1.
		this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity(this, EntityPlayer.class, 6, 0.1F, 0.1F));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.1));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.1));
		// The target list holds only a retaliation goal, and no attack goal is added.
		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		this.field_70158_ak=true;
		// The hitbox is a full 1 by 1 block.
		this.func_70105_a(1.0F, 1.0F);
		
	}
	
	
    public boolean getHasNotSpawned()
    {
        return this.hasNotSpawned;
    }


    public void setHasNotSpawned(boolean hasNotSpawned)
    {
        this.hasNotSpawned = hasNotSpawned;
    }

   
    protected boolean func_70650_aV()
    {
        return true;
    }

    public int func_70658_aO()
    {
        return 0;
    }
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
       // The superclass call must run first so the attributes exist; their base values are then
       // set to 5.0 and 10.0.
       this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);
       
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /**
     * This and the next two sound hooks return null, so no sound is played for them.
     */
    protected String func_70621_aR(){
        return null;
    }

    protected String func_70639_aQ(){
        return null;

    }

    protected String func_70673_aS(){
        return null;
    }


    protected void func_70628_a(boolean recentlyHit, int looting){
        // Only the superclass drop logic runs, and no item of this mod's own is added.
        super.func_70628_a(recentlyHit, looting);
    }
    
  

    /**
     * The body is empty, so falling triggers nothing here.
     */
    protected void func_70069_a(float distance)
    {
    	
    }
    
    
   
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
        
        
    }
    
   
    // The texture variant is synced through data watcher slot 19
    public void setTexture(int texture){
        this.field_70180_af.func_75692_b(19, texture);
    }

  
    public int getTexture(){
        return this.field_70180_af.func_75679_c(19);
    }

    
    protected void func_70088_a(){
        super.func_70088_a();
        // Slot 19 is registered here with 0, so later reads and writes of the variant have a slot
        // to use.
        this.field_70180_af.func_75682_a(19, 0);
    	this.field_70180_af.func_75682_a(21, 0.0F);
        }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound tagCompound){
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("Texture", this.getTexture());
        tagCompound.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
      
        }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound tagCompound){
        super.func_70037_a(tagCompound);
        // A missing "Texture" key reads as 0 and a missing "HasNotSpawned" reads as false.
        this.setTexture(tagCompound.func_74762_e("Texture"));
      this.setHasNotSpawned(tagCompound.func_74767_n("HasNotSpawned"));

        }

    
    protected void func_70619_bc(){
        super.func_70619_bc();
          

        
        
        if (this.func_70090_H())
        {
        }
        
        // A texture-6 starfish named "Patrick" turns into an EntityPatrick
        if(this.func_94056_bM() && this.func_94057_bL().equals("Patrick") && this.getTexture() == 6){
        	EntityPatrick star = new EntityPatrick(this.field_70170_p);
        	// The new entity takes this position with zero yaw and pitch.
        	star.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
        	field_70170_p.func_72838_d(star);
        	star.func_94058_c("Patrick");
        	// Removing this starfish at once means the next update cannot spawn a second Patrick.
        	this.func_70106_y();
        }
       
    }

    
    public boolean func_70067_L()
    {
        return true;
    }
    
    // A fishing net catches the starfish as an item; a named name tag renames it
    @Override
    public boolean func_70085_c(EntityPlayer player){
    	ItemStack item = player.field_71071_by.func_70448_g();
        if(item != null && item.func_77973_b() == FantasticItems.fishingNet){
        	ItemStack starfish = new ItemStack(FantasticItems.starfish,1);
        	// Each catch costs the net 5 durability.
        	int damage = 5;
        	// The item damage keeps the variant, so a variant 6 starfish becomes an item with
        	// damage 6.
        	starfish.func_77964_b(this.getTexture());
        	if(this.func_94056_bM()){
        		starfish.func_151001_c(this.func_94057_bL());
        	}
        	EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, starfish);
        	// Only the server spawns the item; the starfish is removed on both sides.
        	if (!this.field_70170_p.field_72995_K)
            {
            	this.field_70170_p.func_72838_d(entityitem);
            }
        	// Players in creative mode keep their net undamaged.
        	if (!player.field_71075_bZ.field_75098_d)
            {
        		item.func_77972_a(damage, player);
            }
        	this.func_70106_y();
        }
        else if(item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()){
        	this.func_94058_c(item.func_82833_r());
        	// Uses up one name tag; the method returns true in every case.
        	--item.field_77994_a;
        }
    	return true;
    }
    
    protected boolean func_70692_ba(){
        // A named starfish returns false here; an unnamed one returns true.
        return !this.func_94056_bM();
    }
   
}
