/*
 * Defines a tiny water mob that shows one of four texture variants, picked at random unless a
 * caller passes one. The variant lives in data watcher slot 19 and is saved to NBT as "Texture"
 * together with the hasNotSpawned flag. The constructor sets up AI that flees players, returns to
 * its home area, wanders and retaliates. Right-clicking with the fishing net turns the crab into a
 * crab item whose damage value holds the variant and whose display name holds the custom name. A
 * name tag renames it, and named crabs return false from func_70692_ba.
 */
package fantastic.entities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fantastic.items.FantasticItems;

import java.util.Random;

import net.minecraft.block.Block;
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

public class EntitySmallCrab extends EntityWaterMob
{
	/**
	 * One generator shared by all crabs; it picks the variant in the one-argument constructor and
	 * the 0-or-1 drop counts.
	 */
	private static Random rand = new Random();
	/**
	 * Starts true for a freshly built crab and is persisted under "HasNotSpawned".
	 */
	private boolean hasNotSpawned = true;
	
	@SideOnly(Side.CLIENT)
	
	public float func_70053_R(){
        return 0.0F;
        }

	
	public EntitySmallCrab(World world)
	{
		// nextInt(4) yields 0 to 3, so a crab built without a texture gets one of four variants.
		this(world, rand.nextInt(4));
	}
	
	public EntitySmallCrab(World world, int texture)
	{
		super(world);
		// Must come after super(world), whose call to func_70088_a registers slot 19 before this
		// write.
		this.setTexture(texture);
		this.func_70661_as().func_75491_a(false);
        
		
		// Lower numbers take precedence: fleeing players within 5 blocks beats returning home,
		// which beats idle wandering.
		this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPlayer.class, 5, 0.3F, 0.4F));
		this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsRestriction(this, 0.3));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.3));
		// The target list holds only a retaliation goal, and no attack goal is added.
		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		this.field_70158_ak=true;
		// The hitbox is 0.1 by 0.1 blocks.
		this.func_70105_a(0.1F, 0.1F);
		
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
       // The superclass call runs first so these attributes exist; their base values are then set
       // to 5.0 and 10.0.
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


    /**
     * The counts come from nextInt, so crab legs and claws each drop 0 or 1.
     */
    protected void func_70628_a(boolean recentlyHit, int looting){
        super.func_70628_a(recentlyHit, looting);
        this.func_70099_a(new ItemStack(FantasticItems.crableg,rand.nextInt(2)),0.0F);
        this.func_70099_a(new ItemStack(FantasticItems.smallclaw,rand.nextInt(2)),0.0F);
    }
    
    protected void func_145780_a(int x, int y, int z, Block block) {
      // Each step reuses the silverfish step sound at volume 0.15 and normal pitch.
      this.func_85030_a("mob.silverfish.step", 0.15F, 1.0F);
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
        // Slot 19 has to be registered here, or the first setTexture call could not write it.
        this.field_70180_af.func_75682_a(19, 0);
    	this.field_70180_af.func_75682_a(21, 0.0F);
        }

   
    public void func_70014_b(NBTTagCompound tagCompound){
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("Texture", this.getTexture());
        tagCompound.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
        
        }


    public void func_70037_a(NBTTagCompound tagCompound){
        super.func_70037_a(tagCompound);
        // A missing "Texture" key reads as 0 and a missing "HasNotSpawned" reads as false, so such
        // a save loads as variant 0.
        this.setTexture(tagCompound.func_74762_e("Texture"));
        this.setHasNotSpawned(tagCompound.func_74767_n("HasNotSpawned"));

        }

    
    protected void func_70619_bc(){
        super.func_70619_bc();
        // Runs after the superclass update and refills air to 2000 each time, so the air supply
        // never runs out.
        this.func_70050_g(2000);
          }

    
    public boolean func_70067_L()
    {
        return true;
    }
    
    // A fishing net catches the crab as an item; a named name tag renames it
    @Override
    public boolean func_70085_c(EntityPlayer player){
    	ItemStack item = player.field_71071_by.func_70448_g();
        if(item != null && item.func_77973_b() == FantasticItems.fishingNet){
        	ItemStack crab = new ItemStack(FantasticItems.smallCrab,1);
        	// Each catch costs the net 5 durability.
        	int damage = 5;
        	// Storing the variant as the item damage lets it be restored later, e.g. texture 2
        	// gives a crab item with damage 2.
        	crab.func_77964_b(this.getTexture());
        	if(this.func_94056_bM()){
        		crab.func_151001_c(this.func_94057_bL());
        	}
        	EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, crab);
        	// The item is spawned only on the server, but the crab is removed on both sides.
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
        	// Uses up one name tag; the method returns true in every case, even for an empty hand.
        	--item.field_77994_a;
        }
    	return true;
    }
    
    protected boolean func_70692_ba(){
        // A named crab returns false here; an unnamed one returns true.
        return !this.func_94056_bM();
    }
}
