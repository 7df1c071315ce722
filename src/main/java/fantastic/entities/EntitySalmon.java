/*
 * Defines a water mob that picks random swim targets among liquid blocks, flees players within 6
 * blocks, circles and latches onto fishing hooks, and turns into an item when used with the
 * fishing net. Its out-of-water flag, texture, size and hook entity id live in slots 17, 19, 21
 * and 22 of field_70180_af. The setters write these slots only when the effective side is the
 * server, and the getters read them on any side. Each call of func_70619_bc first keeps the hook
 * link up to date. lookForBobber, setEscape and findRandomTarget then choose currentSwimTarget,
 * and approachTarget steers toward it. ignoreTimer, playerThatsFishing and bobberTarget carry the
 * hook behaviour from one call to the next.
 */
package fantastic.entities;

import cpw.mods.fml.common.FMLCommonHandler;

import fantastic.items.FantasticItems;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySalmon extends EntityWaterMob
{
	
	/**
	 * Position that approachTarget steers toward, or null for none. approachTarget clears it once
	 * the salmon is within 3 blocks or the target's block is not a BlockLiquid. setEscape and
	 * findRandomTarget replace it, and bobberTarget overrides it while set.
	 */
	private Vec3 currentSwimTarget;
	/**
	 * Point on a circle near a hook, set by lookForBobber while ignoreTimer is positive. It is
	 * cleared whenever the hook link is dropped or the timer is reset.
	 */
	private Vec3 bobberTarget;
	/**
	 * Set in the constructor once setPreRenderSize has written slot 21.
	 */
	private int ignoreTimer;
	/**
	 * Counts the Jump calls of setEscape in which func_147437_c holds for the block above. It
	 * starts at 60 and resets to 60 after each burst, so a burst fires on every 61st such call.
	 */
	private int jumpTimer=60;
	/**
	 * Multiplies approachTarget's steering rate and forward value. It is 2 after setEscape and
	 * returns to 1 when findRandomTarget accepts a new random target.
	 */
	public int extraSpeed=1;

	boolean isBobber;
	public boolean outOfWater;

	/**
	 * One Random shared by every salmon, used both for the default constructor's size and texture
	 * and for per-call randomness.
	 */
	private static Random rand=new Random();

	private boolean hasNotSpawned=true;

	public EntitySalmon(World world) {

		// sizeIndex is 0 to 4 and textureIndex 0 or 1; e.g. sizeIndex 2 maps to render size 0.8.
		this(world,rand.nextInt(5),rand.nextInt(2));

	}

	public EntitySalmon(World world, int sizeIndex, int textureIndex)
	{

		super(world);

		// Order matters because ignoreTimer reads slot 21 back through getRenderSize, so the size
		// must be written first. For example, sizeIndex 4 gives size 1.3 and an initial
		// ignoreTimer of 650. Where the side check skips the write, the slot keeps its registered
		// 0.0F and ignoreTimer starts at 0.
		setPreRenderSize(sizeIndex);
		setTexture(textureIndex);
		ignoreTimer=(int) (500f*getRenderSize());
		
		this.func_70661_as().func_75491_a(false);


		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.40D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.40D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));

		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));

		this.field_70158_ak=true;
		func_70105_a(1.2f, 1.1f);
	}

	/**
	 * Maps index 0 to 4 onto render sizes 0.25, 0.5, 0.8, 1.0 and 1.3. Any other index writes
	 * nothing and leaves slot 21 unchanged.
	 */
	private void setPreRenderSize(int sizeIndex)
	{
		if(sizeIndex==0)setRenderSize(0.25f);
		if(sizeIndex==1)setRenderSize(0.5f);
		if(sizeIndex==2)setRenderSize(0.8f);
		if(sizeIndex==3)setRenderSize(1.0f);
		if(sizeIndex==4)setRenderSize(1.3f);
	}

	public boolean getHasNotSpawned()
	{
		return hasNotSpawned;
	}

	public void setHasNotSpawned(boolean value)
	{
		hasNotSpawned=value;
	}

	protected boolean func_70650_aV()
	{
		return true;
	}

	public int func_70658_aO()
	{
		return 0;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);

	}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected String func_70621_aR()
	{
		return null;
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	protected String func_70673_aS()
	{
		return null;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit,int looting)//do drop fish here
	{
		// Runs the inherited drop logic first, then adds 1 + rand.nextInt(getNumberFromSize())
		// fillets; a size of 1.0 gives number 4 and so 1 to 4 fillets.
		super.func_70628_a(recentlyHit,looting);

		// drops raw fillets, more for bigger fish
		func_70099_a(new ItemStack(FantasticItems.filletRaw,1+rand.nextInt(getNumberFromSize())),0.0F);
	}
	
	/**
	 * Matches the render size by exact float equality and falls back to 1 when no branch matches.
	 * Size 0.25 therefore yields 1 and a single fillet, while 1.3 yields 5. The result must stay
	 * at least 1 because it is the bound passed to nextInt.
	 */
	protected int getNumberFromSize(){
		int number=1;
		if (this.getRenderSize()==0.35f){
			
			number=1;
		}
		if (this.getRenderSize()==0.5f){
			
			number=2;
		}
		if (this.getRenderSize()==0.8f){
			
			number=3;
		}
		if (this.getRenderSize()==1.0f){
			
			number=4;
		}
		if (this.getRenderSize()==1.3f){
			
			number=5;
		}
		if (this.getRenderSize()==1.8f){
			
			number=10;
		}
		return number;
	}
	
	//Scales off size for easy access
	protected float getSizeFromRender(){
		// Uses the same exact-match scheme with a default of 1; e.g. 0.8 gives 0.4, and 0.25 falls
		// through to 1.
		float size=1;
		if (this.getRenderSize()==0.35f){
			
			size=0;
		}
		if (this.getRenderSize()==0.5f){
			
			size=0.2f;
		}
		if (this.getRenderSize()==0.8f){
			
			size=0.4f;
		}
		if (this.getRenderSize()==1.0f){
			
			size=0.8f;
		}
		if (this.getRenderSize()==1.3f){
			
			size=1.0f;
		}
		if (this.getRenderSize()==1.8f){
			
			size=1.2f;
		}
		return size;
	}
	

	protected void func_70069_a(float distance)
	{

	}
	
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
	}

	/**
	 * Looks up the entity whose id is in slot 22 and returns it only when it is an EntityFishHook,
	 * otherwise null. Each successful call also writes this salmon into the hook's field_146043_c,
	 * so reading the hook re-asserts the link.
	 */
	public EntityFishHook getBobber()
	{
		if(field_70170_p.func_73045_a(getBobberID()) instanceof EntityFishHook)
		{
			EntityFishHook efh=(EntityFishHook) field_70170_p.func_73045_a(getBobberID());
			efh.field_146043_c=this;
			return efh;
		}
		return null;
	}
	
	public int getBobberID()
	{
		return this.field_70180_af.func_75679_c(22);
	}
	
	/**
	 * Holds 1 while func_70619_bc finds the salmon in water and 0 on land; 0 is also the
	 * registered default.
	 */
	public int getIsOutOfWater()
	{
		return this.field_70180_af.func_75679_c(17);
	}

	/**
	 * Like setTexture and setRenderSize, this writes only when the effective side is the server.
	 * On any other side the call does nothing and the slot keeps its current value.
	 */
	public void setIsOutOfWater(int value)
	{
		if(FMLCommonHandler.instance().getEffectiveSide().isServer())
		this.field_70180_af.func_75692_b(17, value);
	}

	public void setTexture(int value)
	{
		if(FMLCommonHandler.instance().getEffectiveSide().isServer())
		this.field_70180_af.func_75692_b(19, value);
	}
	public void setRenderSize(float value)
	{
		if(FMLCommonHandler.instance().getEffectiveSide().isServer())
		this.field_70180_af.func_75692_b(21, value);
	}

	/**
	 * Server side only. The new bobber is looked up before slot 22 is overwritten, so any
	 * unlinking applies to the bobber being taken, not to the one being left.
	 */
	public void setBobberID(int value)
	{
		if(FMLCommonHandler.instance().getEffectiveSide().isServer())
		{
			//Unlink any other salmon already hooked to this bobber
			if(field_70170_p.func_73045_a(value) instanceof EntityFishHook)
			{
				EntityFishHook efh=(EntityFishHook) field_70170_p.func_73045_a(value);
				if(efh.field_146043_c!=this)
				{
					// The other salmon is unlinked with -1, which names no bobber, so its own call
					// does not recurse further.
					if(efh.field_146043_c instanceof EntitySalmon)
						((EntitySalmon)efh.field_146043_c).setBobberID(-1);
					efh.field_146043_c=this;
				}
			}


			// Slot 22 is written even when the value names no hook, which is how -1 clears the
			// link.
			this.field_70180_af.func_75692_b(22, value);
		}
	}




	public int getTexture()
	{
		return this.field_70180_af.func_75679_c(19);
	}
	public float getRenderSize()
	{
		return this.field_70180_af.func_111145_d(21);
	}

	/**
	 * Registers the four slots with their defaults, where -1 in slot 22 means no hook. Every
	 * getter and setter above relies on these registrations.
	 */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(17, 0);
		this.field_70180_af.func_75682_a(19, 0);
		this.field_70180_af.func_75682_a(21, 0.0F);
		this.field_70180_af.func_75682_a(22, -1);
	}

	/**
	 * Slot 22 is not saved, so a reloaded salmon starts with -1 and no hook link. ignoreTimer and
	 * currentSwimTarget are not saved either.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Texture", getTexture());
		tag.func_74776_a("RenderSize", getRenderSize());
		tag.func_74757_a("HasNotSpawned", getHasNotSpawned());
		tag.func_74768_a("isOutOfWater", getIsOutOfWater());

	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		// Restores values through the side-checked setters, so the slots are only rebuilt where
		// the effective side is the server.
		super.func_70037_a(tag);
		setTexture(tag.func_74762_e("Texture"));
		setRenderSize(tag.func_74760_g("RenderSize"));
		setHasNotSpawned(tag.func_74767_n("HasNotSpawned"));
		setIsOutOfWater(tag.func_74762_e("isOutOfWater"));

	}

	//Use the first position set as the initial swim target
	@Override
	public void func_70107_b(double x, double y, double z)
	{
		super.func_70107_b(x, y, z);
		if(this.currentSwimTarget==null)
		{
			this.currentSwimTarget = Vec3.func_72443_a(x,y,z);
		}
	}
	
	
	/**
	 * Angler remembered from the previous call. The water branch reads it for the re-link check,
	 * then clears it and rebuilds it from the current hook or from lookForBobber.
	 */
	EntityPlayer playerThatsFishing=null;

	@Override
	protected void func_70619_bc()
	{

		super.func_70619_bc();
		// Runs before the land/water split, so a hook whose angler's field_71104_cf is null is
		// dropped on land too.
		if(getBobber()!=null
				&&getBobber().field_146042_b!=null
				&&getBobber().field_146042_b.field_71104_cf==null)
		{
				setBobberID(-1);
		}
		
		

		//On Land
		if(!this.func_70090_H())
		{
			// On land, when field_70122_E is set, the salmon gets a random horizontal nudge; each
			// axis is the difference of two draws in [0, 0.1).
			setIsOutOfWater(0);
			this.func_70637_d(true);
			if(this.field_70122_E){
				this.func_70024_g((0.1D*rand.nextDouble()) - (0.1D*rand.nextDouble()), 0.0D, (0.1D*rand.nextDouble()) - (0.1D*rand.nextDouble()));
			}
		}
		//In Water
		else
		{
			setIsOutOfWater(1);
			
			//If can still exist
			if(getBobber()==null||getBobber().field_146042_b==null||getBobber().field_70128_L||getBobber().field_146042_b.field_70128_L)
			{
				setBobberID(-1);
				bobberTarget=null;
			}
			

			//Re-link to Bobber If Timer Expired
			if(this.ignoreTimer<=0
				&& playerThatsFishing != null
				&& playerThatsFishing.field_71104_cf!=null
				&& playerThatsFishing.field_71104_cf.field_146043_c==null)
			{
			 // Re-linking needs both an expired ignoreTimer and a free hook on the remembered
			 // angler. The hook is claimed first and slot 22 written next, so getBobber can return
			 // it for the angler's field_71104_cf.
			 playerThatsFishing.field_71104_cf.field_146043_c=this;
			 setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
			 playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf=getBobber();
			}

			// Cleared before rebuilding so an angler from a stale link does not carry over into
			// this call.
			playerThatsFishing = null;
			EntityPlayer avoidPlayer = null;
			

			//Player nearby with a bobber would automatically start the 'ai' of swimming to or away from the bobber, controlled by the timer
			if(getBobber()!=null)
			{
			 playerThatsFishing=getBobber().field_146042_b;
			}

			//If fishing no longer, remove link, needed to prevent bugs with people not fishing
			if(playerThatsFishing!=null&&playerThatsFishing.field_71104_cf==null)
			{
			 playerThatsFishing=null;
			 setBobberID(-1);
			 bobberTarget=null;
			}

			//Player continues to fish without salmon? Start 'attraction'
			if(playerThatsFishing != null)
			{
				// While an angler keeps fishing, the id is refreshed from their current hook and
				// ignoreTimer is forced to 0. The next block then turns that into a fresh
				// countdown, e.g. 200 for size 1.0.
				setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
				ignoreTimer=0;
				bobberTarget=null;
			}

			//Set Timer Until Re-link, scale with size
			if(ignoreTimer<=0)
			{
				// Reset scaled by size: 0.25 gives 50 calls and 1.3 gives 260.
				ignoreTimer=(int) (200*getRenderSize());
				bobberTarget=null;
			}




			//Check for bobbers
			if(playerThatsFishing == null)
			{
				//No or dead bobber
				if(getBobber()==null)
				{
				 // lookForBobber may set bobberTarget and playerThatsFishing, or link a free hook
				 // when ignoreTimer is 0 or below.
				 lookForBobber(field_70165_t, field_70163_u, field_70161_v);
				}

				//Track the angler of a newly found bobber
				if(playerThatsFishing==null
				&& getBobber()!=null)
				{
				 playerThatsFishing=getBobber().field_146042_b;
				}

				//Player Check for Skedaddling
				if(field_70170_p.func_72890_a(this, 6)!=null)
				{
					// Flees the player found within 6 blocks. This is only reached when no angler
					// is tracked, so a salmon tied to an angler does not flee this way.
					avoidPlayer=field_70170_p.func_72890_a(this, 6);
					setEscape(avoidPlayer,field_70165_t,field_70163_u,field_70161_v,false);
				}
			}

			//Hook found?
			if(bobberTarget!=null)
			{
				// bobberTarget overrides any random or flee target and counts ignoreTimer down
				// once per call, so circling lasts as long as the countdown.
				currentSwimTarget=bobberTarget;
				this.ignoreTimer--;
			}

			//Swim to target
			if(currentSwimTarget!=null)
			{
				approachTarget(field_70165_t, field_70163_u, field_70161_v, extraSpeed);
			}

			// Jumpalot prevention...sort of
			if( (!field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u)+1, MathHelper.func_76128_c(field_70161_v)))
					&& (!field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u)+2, MathHelper.func_76128_c(field_70161_v))))
			{
				// When the func_147437_c check fails for both blocks above, this adds to the 0.016
				// upward push that approachTarget already gives.
				this.field_70181_x+=0.0160828996449708964353;
			}

			// Runs after steering, so a target chosen here is first followed on the next call.
			findRandomTarget(field_70165_t, field_70163_u, field_70161_v, false);

		}
	}

	//Steer towards the current swim target
	private void approachTarget(double X, double Y, double Z, int speed)
	{
			// Precondition: currentSwimTarget is non-null, as the caller checks. The target is
			// offset by 0.5 on x and z and by 0.1 on y before normalizing.
			Vec3 direction = Vec3.func_72443_a(currentSwimTarget.field_72450_a + 0.5D - X,currentSwimTarget.field_72448_b + 0.1D - Y,currentSwimTarget.field_72449_c + 0.5D - Z).func_72432_b();
			// Each axis moves 0.05 times speed of the way toward its goal (0.5 horizontally, 0.7
			// vertically). With speed 2, zero motion and a unit x direction, field_70159_w becomes
			// 0.05.
			this.field_70159_w += (direction.field_72450_a * 0.5D - this.field_70159_w) * 0.05000000149011612D*speed;
			this.field_70181_x += (direction.field_72448_b * 0.699999988079071D - this.field_70181_x) * 0.05000000149011612D*speed;
			this.field_70179_y += (direction.field_72449_c * 0.5D - this.field_70179_y) * 0.05000000149011612D*speed;
			// Yaw comes from the new horizontal motion via atan2, converted to degrees and shifted
			// by 90. func_76142_g wraps the difference before it is added.
			float targetYaw = (float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
			float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
			this.field_70701_bs = 0.15F*speed;
			this.field_70177_z += yawDelta;
			this.field_70181_x+=0.0160828996449708964353;

			// Passes the salmon's coordinates to the linked hook's func_70107_b on every steering
			// call.
			if(this.getBobber()!=null)this.getBobber().func_70107_b(field_70165_t, field_70163_u, field_70161_v);

			//Drop the target once reached or no longer in liquid
			Block targetBlock=field_70170_p.func_147439_a(MathHelper.func_76128_c(currentSwimTarget.field_72450_a), MathHelper.func_76128_c(currentSwimTarget.field_72448_b), MathHelper.func_76128_c(currentSwimTarget.field_72449_c));
			// The distance check uses the position truncated to ints. Coming within 3, or a target
			// block that is not a BlockLiquid, drops the target so findRandomTarget can pick
			// another.
			if(this.currentSwimTarget!=null&&(this.currentSwimTarget.func_72445_d((int)X, (int)Y, (int)Z)<3.0D||targetBlock==null||!(targetBlock instanceof BlockLiquid)))
			{
				currentSwimTarget=null;
			}
	}

	private void setEscape(EntityPlayer theAngler, double X, double Y, double Z, boolean Jump)
	{
		// Computes a unit vector away from the angler, scaled to 3 and rounded. A salmon due east
		// of the player at equal height gets offsets (3, 0, 0). findRandomTarget then lowers
		// yMovement by 4 and tries (3, -4, 0) first.
		Vec3 escapeDirection=Vec3.func_72443_a(X-theAngler.field_70165_t,Y-theAngler.field_70163_u,Z-theAngler.field_70161_v).func_72432_b();
		xMovement=(int)Math.round(escapeDirection.field_72450_a*3.0D);
		yMovement=(int)Math.round(escapeDirection.field_72448_b*3.0D);
		zMovement=(int)Math.round(escapeDirection.field_72449_c*3.0D);
		currentSwimTarget=Vec3.func_72443_a(X, Y, Z);
		// movementskip 0 plus force true makes findRandomTarget pick a target now and skip its
		// escape branch. This keeps the two methods from calling each other without end.
		this.movementskip=0;
		findRandomTarget(X, Y, Z, true);

		this.extraSpeed=2;

		// A cell above that fails the func_147437_c check gives a small lift instead of counting
		// jumpTimer down.
		if(!field_70170_p.func_147437_c(MathHelper.func_76128_c(X), MathHelper.func_76128_c(Y)+1, MathHelper.func_76128_c(Z)))
		{
		 this.field_70181_x+=0.0360829010605812393410;
		}

		else if(Jump)
		{
			jumpTimer--;
			if(jumpTimer<0)
			{
			 this.field_70181_x+=0.7400000095367432D;
			 jumpTimer=60;
			}
		}
	}

	/**
	 * Calls left before findRandomTarget picks again; it is set to 0 to 14 after each pick.
	 */
	int movementskip=0;
	/**
	 * Offsets of the last target tried; x at -1 makes the first pass of findRandomTarget skip the
	 * stored offsets.
	 */
	int xMovement=-1;
	int yMovement=-1;
	int zMovement=-1;


	private void findRandomTarget(double X, double Y, double Z, boolean force)
	{
			//Move a few blocks away so it doesn't get confused with the bobber
			int slowTick=this.field_70173_aa/20;
			// The (int) cast truncates sine and cosine to 0 for every slowTick except 0, where cos
			// gives 1 and zMovement grows by 5. yMovement drops by 4 on every call.
			this.xMovement+=5*(int)Math.sin(slowTick);
			this.zMovement+=5*(int)Math.cos(slowTick);
			this.yMovement-=4;
			if (this.func_70090_H())
			{
				this.movementskip--;

				// While this salmon holds the hook and an angler exists, an unforced call flees
				// from that angler instead of wandering.
				if(!force && getBobber()!=null && getBobber().field_146043_c==this && getBobber().field_146042_b!=null)
				{
				 setEscape(getBobber().field_146042_b,field_70165_t,field_70163_u,field_70161_v,true);
				}
				else if(movementskip<=0)
				{

					// The next pick happens after 0 to 14 more in-water calls.
					this.movementskip = rand.nextInt(15);

					int randomWaterCheck=0;

					Vec3 randomTarget=null;

					// Blocks.field_150357_h is only a sentinel meaning no liquid target was found.
					// If all 20 tries fail it survives the loop, and currentSwimTarget is kept.
					Block minCornerBlock=Blocks.field_150357_h;
					Block maxCornerBlock=Blocks.field_150357_h;

					while(randomWaterCheck<20)
					{
						// The first pass tries the stored offsets before any random ones, which is
						// how setEscape's flee direction gets used.
						if(randomWaterCheck==0&&xMovement!=-1)
						{
						 randomTarget=Vec3.func_72443_a(X + this.xMovement, Y + this.yMovement, Z + this.zMovement);
						 //check both opposite corners of the hitbox
						 minCornerBlock=field_70170_p.func_147439_a(MathHelper.func_76128_c(randomTarget.field_72450_a-this.field_70130_N/2.0F), MathHelper.func_76128_c(randomTarget.field_72448_b), MathHelper.func_76128_c(randomTarget.field_72449_c-this.field_70130_N/2.0F));
						 maxCornerBlock=field_70170_p.func_147439_a(MathHelper.func_76128_c(randomTarget.field_72450_a+this.field_70130_N/2.0F), MathHelper.func_76128_c(randomTarget.field_72448_b), MathHelper.func_76128_c(randomTarget.field_72449_c+this.field_70130_N/2.0F));


							if(minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid)
							{
								break;
							}
							else
							{
							minCornerBlock=Blocks.field_150357_h;
							maxCornerBlock=Blocks.field_150357_h;
							}
						}

						randomWaterCheck++;

						// Random offsets span -5 to 4 on x and z and -1 to 0 on y, with at most 20
						// tried.
						this.xMovement=rand.nextInt(10)-5;
						this.yMovement=rand.nextInt(2)-1;
						this.zMovement=rand.nextInt(10)-5;

						randomTarget=Vec3.func_72443_a(X + this.xMovement, Y + this.yMovement, Z + this.zMovement);
						minCornerBlock=field_70170_p.func_147439_a(MathHelper.func_76128_c(randomTarget.field_72450_a-this.field_70130_N/2.0F), MathHelper.func_76128_c(randomTarget.field_72448_b), MathHelper.func_76128_c(randomTarget.field_72449_c-this.field_70130_N/2.0F));
						maxCornerBlock=field_70170_p.func_147439_a(MathHelper.func_76128_c(randomTarget.field_72450_a+this.field_70130_N/2.0F), MathHelper.func_76128_c(randomTarget.field_72448_b), MathHelper.func_76128_c(randomTarget.field_72449_c+this.field_70130_N/2.0F));

							if(minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid)
							{
								break;
							}
							else
							{
							minCornerBlock=Blocks.field_150357_h;
							maxCornerBlock=Blocks.field_150357_h;
							}
					}
					//Set Movement
					if(minCornerBlock!=Blocks.field_150357_h)
					{
						// Only reached with liquid at both corners, so the new target is in liquid
						// at the moment it is picked.
						currentSwimTarget=randomTarget;
						extraSpeed=1;
					}
				}
			}
	}

	float counter=0.0f;


	private void lookForBobber(double X, double Y, double Z)
	{
		// The search box grows on each axis by three times that component of the normalized
		// motion, plus one. Moving straight along x grows it by 4 on x and by 1 on y and z.
		Vec3 normalizer=Vec3.func_72443_a(field_70159_w,field_70181_x,field_70179_y).func_72432_b();

		List list=field_70170_p.func_72839_b(this, field_70121_D.func_72329_c().func_72314_b(Math.abs(normalizer.field_72450_a*3.0)+1.0D, Math.abs(normalizer.field_72448_b*3.0)+1.0D, Math.abs(normalizer.field_72449_c*3.0)+1.0D));

			for(int i = 0; i < list.size(); i++)
			{
				Entity entity = (Entity)list.get(i);

				if (entity instanceof EntityFishHook)
				{
					// With ignoreTimer at 0 or below, a free hook is linked at once; a hook
					// already held by anything is skipped.
					if(ignoreTimer<=0)
					{
						if(((EntityFishHook)entity).field_146043_c==null)
						{
							((EntityFishHook)entity).field_146043_c=this;
							// Slot 22 must be written before the next line reads getBobber, since
							// getBobber looks the hook up by that id.
							setBobberID(entity.func_145782_y());
				 			((EntityFishHook)entity).field_146042_b.field_71104_cf=getBobber();
				  		}
					}
					else
					{
						// counter is advanced twice here; x follows its sine and z its cosine. The
						// circle sits 3 blocks below the bobber.
						bobberTarget=Vec3.func_72443_a(entity.field_70165_t+3.0D*Math.sin(counter+=0.05), entity.field_70163_u-3.0D, entity.field_70161_v-3.0D*Math.cos(counter+=0.05));
						//Record angler for continuation
						playerThatsFishing=((EntityFishHook)entity).field_146042_b;
					}
				}
			}
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	protected void func_82167_n(Entity colliding)
	{

		//Collide with Bobber, start the link
		if(colliding instanceof EntityFishHook)
		{
			// A touching hook is claimed only when free, in the same order as lookForBobber so
			// getBobber finds the new id. setEscape with Jump true then sends the salmon away from
			// the angler.
			EntityFishHook efh=(EntityFishHook)colliding;
			if(efh.field_146043_c==null)
			{
			 setBobberID(efh.func_145782_y());
			 getBobber().field_146043_c=this;
			 efh.field_146042_b.field_71104_cf=getBobber();
			 setEscape(efh.field_146042_b, field_70165_t, field_70163_u, field_70161_v,true);
			}
		}
		// The inherited collision handling runs for every colliding entity, hook or not.
		super.func_82167_n(colliding);
	}


	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		// Returns true on every path, even when the held item is neither the net nor the other
		// item.
		ItemStack item = player.field_71071_by.func_70448_g();

		if(item!=null&&item.func_77973_b()==FantasticItems.fishingNet)
		{
		// Sizes pick the item and the net damage: 0.25 tiny/1, 0.5 small/2, 0.8 medium/3, 1.0
		// big/4, 1.3 large/5, 1.8 legendary/6. An unmatched size keeps the medium fish with damage
		// 1.
		ItemStack droppedFish=new ItemStack(FantasticItems.mediumFish,1);
		int damage=1;
		if(this.getRenderSize()==0.25f){
			droppedFish=new ItemStack(FantasticItems.tinyFish,1);
			damage=1;
		}
		if(this.getRenderSize()==0.5f){
			droppedFish=new ItemStack(FantasticItems.smallFish,1);
			damage=2;

			}
		if(this.getRenderSize()==0.8f){
			droppedFish=new ItemStack(FantasticItems.mediumFish,1);
			damage=3;

			}
		if(this.getRenderSize()==1.0f){
			droppedFish=new ItemStack(FantasticItems.bigFish,1);
			damage=4;

			}
		if(this.getRenderSize()==1.3f){
			droppedFish=new ItemStack(FantasticItems.largeFish,1);
			damage=5;

			}
		if(this.getRenderSize()==1.8f){
			droppedFish=new ItemStack(FantasticItems.legendaryFish,1);
			damage=6;

			}

		// The item damage value is 11 plus the texture slot, so textures 0 and 1 give 11 and 12.
		droppedFish.func_77964_b(11 + this.getTexture());

		if(this.func_94056_bM()){
				droppedFish.func_151001_c(this.func_94057_bL());
			}

		EntityItem entityItem = new EntityItem(this.field_70170_p, field_70165_t,field_70163_u,field_70161_v, droppedFish);
		// The item entity is only added where field_72995_K is false.
		if (!field_70170_p.field_72995_K)
		this.field_70170_p.func_72838_d(entityItem);

		// The net takes damage equal to the size tier unless the player's field_75098_d is set.
		if (!player.field_71075_bZ.field_75098_d)
			item.func_77972_a(damage,player);

		// Runs on both sides once the net branch is taken.
		func_70106_y();

		} else if (item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()){
			this.func_94058_c(item.func_82833_r());
			// One item of the held stack is used up each time.
			item.field_77994_a--;
		}

	return true;
	}




	/**
	 * Negation of the same func_94056_bM check that the net branch uses before calling
	 * func_151001_c.
	 */
	protected boolean func_70692_ba() //despawn
	{
		return !this.func_94056_bM();
	}
}
