/*
 * Runs a water mob that steers itself through liquid blocks, circles and then takes a nearby
 * fishing hook, and pulls away from that hook's angler once attached. On each tick, func_70619_bc
 * works only while func_70090_H() holds. It checks the hook link kept in watcher slot 22, lets
 * lookForBobber set a circling point or claim a hook, steers with approachTarget toward
 * currentSwimTarget, and then calls findRandomTarget. That call hands off to setEscape while this
 * ray holds a hook. Size, the slot-17 flag and the hook ID live in watcher slots registered by
 * func_70088_a; timers and targets are plain fields.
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
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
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

public class EntityMantaRay extends EntityWaterMob 
{
	/**
	 * Point the ray steers toward, or null. It is seeded by the first func_70107_b call, replaced
	 * by findRandomTarget, setEscape or bobberTarget, and set back to null by approachTarget on
	 * arrival or when the block there is not a BlockLiquid.
	 */
	private Vec3 currentSwimTarget;
	/**
	 * Circling point below a hook that lookForBobber sets while ignoreTimer is above 0. The tick
	 * copies it into currentSwimTarget and counts ignoreTimer down; several checks in the tick set
	 * it back to null.
	 */
	private Vec3 bobberTarget;
	/**
	 * Set in the constructor after setRenderSize(1.0F); the float watched in slot 21 is the value
	 * this timer is scaled by.
	 */
	private int ignoreTimer;
	/**
	 * Counts calls to setEscape that have Jump set and an empty func_147437_c block above. When it
	 * drops below 0, an upward 0.74 push is added and it restarts at 60, so the push comes on
	 * every 61st such call.
	 */
	private int jumpTimer = 60;
	/**
	 * Set to 2 by setEscape and back to 1 when findRandomTarget accepts a new water point.
	 */
	public int extraSpeed = 1;
	boolean isBobber;
	public boolean outOfWater;
	/**
	 * Static, so one generator is shared by every instance for spawn, drop, wander and nudge
	 * rolls.
	 */
	private static Random rand = new Random();

	/**
	 * Mirrors the y of currentSwimTarget at the start of each tick while a target exists.
	 */
	public double Ycoord =0D;

	/**
	 * Kept only through the setter and NBT in the code shown here.
	 */
	private boolean hasNotSpawned = true;

	public EntityMantaRay(World world)
	{
		this(world, rand.nextInt(5));
	}


	public EntityMantaRay(World world, int variant)
	{
		// super(world) must run before setRenderSize, because slot 21 has to be registered by
		// func_70088_a before it can be written.
		super(world);
		this.setPreRenderSize(1);
		// With the size of 1.0F set just above, ignoreTimer starts at 500, so the first hook is
		// circled for up to 500 ticks before it is taken.
		ignoreTimer = (int) (500F*getRenderSize());
		this.func_70661_as().func_75491_a(false);
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.4D));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));


		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityPlayer.class, 2, false));
		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));

		this.field_70158_ak = true;
		this.func_70105_a(1.2F, 1.1F);
	}

	private void setPreRenderSize(int size)
	{
		this.setRenderSize(1.0F);
	}

	public boolean getHasNotSpawned()
	{
		return hasNotSpawned;
	}

	public void setHasNotSpawned(boolean value)
	{
		this.hasNotSpawned = value;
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
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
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

	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		super.func_70628_a(recentlyHit, looting);
		// Fillets are 3 + nextInt(getNumberFromSize()): at size 1.0 that is 3 plus 0 to 3, so 3 to
		// 6; an unlisted size gives nextInt(1) = 0, so exactly 3.
		this.func_70099_a(new ItemStack(FantasticItems.filletRaw, 3 + rand.nextInt(this.getNumberFromSize())), 0F);
	}

	/**
	 * Compares floats by exact equality, so only a stored size that matches one of the six
	 * literals picks its count; anything else, including the initial 0.0F, falls through to 1.
	 */
	protected int getNumberFromSize()
	{
		int number =1;
		if(this.getRenderSize() == 0.35F)
			number = 1;
		if(this.getRenderSize() == 0.5F)
			number = 2;
		if(this.getRenderSize() == 0.8F)
			number = 3;
		if(this.getRenderSize() == 1.0F)
			number = 4;
		if(this.getRenderSize() == 1.3F)
			number = 5;
		if(this.getRenderSize() == 1.8F)
			number = 10;
		
		return number;
	}

	/**
	 * Same exact-match table as getNumberFromSize, but to a different scale: for example 1.8F maps
	 * to 1.2F and 0.35F to 0.0F, while any unlisted size keeps the default 1.0F.
	 */
	protected float getSizeFromRender()
	{
		float size = 1.0F;
		if(this.getRenderSize() == 0.35F)
			size = 0.0F;
		if(this.getRenderSize() == 0.5F)
			size = 0.2F;
		if(this.getRenderSize() == 0.8F)
			size = 0.4F;
		if(this.getRenderSize() == 1.0F)
			size = 0.8F;
		if(this.getRenderSize() == 1.3F)
			size = 1.0F;
		if(this.getRenderSize() == 1.8F)
			size = 1.2F;
		
		return size;
	}

	/**
	 * Empty body that does not call super, so this call has no effect for any distance.
	 */
	protected void func_70069_a(float distance)
	{

	}

	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
	}

	public EntityFishHook getBobber()
	{
		// Each successful lookup also writes this ray into the hook's field_146043_c, so merely
		// reading the bobber relinks it; an ID of -1 or a non-hook entity yields null.
		if(field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook)
		{
			EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(this.getBobberID());
			efh.field_146043_c = this;
			return efh;
		}
		else
			return null;
	}

	public int getBobberID()
	{
		// Slot 22 starts at -1 and is written only through setBobberID.
		return this.field_70180_af.func_75679_c(22);
	}

	public int getIsOutOfWater()
	{
		// 1 on ticks where func_70090_H() holds and 0 otherwise; it is saved to NBT as
		// isOutOfWater.
		return this.field_70180_af.func_75679_c(17);
	}

	public void setIsOutOfWater(int value)
	{
		this.field_70180_af.func_75692_b(17, value);
	}

	public void setRenderSize(float size)
	{
		field_70180_af.func_75692_b(21, size);
	}

	public void setBobberID(int id)
	{
		// Only the server side writes anything; on the client side this call changes nothing.
		if(FMLCommonHandler.instance().getEffectiveSide().isServer())
		{
			if(field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook)
			{
				EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(this.getBobberID());

				// Before the new ID is stored, a hook under the old ID that points at a different
				// ray is taken over: that ray's ID is set to -1 and the hook is pointed here.
				if(efh.field_146043_c != this)
				{
					((EntityMantaRay)efh.field_146043_c).setBobberID(-1);
					efh.field_146043_c = this;
				}
			}
			field_70180_af.func_75692_b(22, id);
		}
	}

	public int getTexture()
	{
		return field_70180_af.func_75679_c(19);
	}

	public float getRenderSize()
	{
		return field_70180_af.func_111145_d(21);
	}

	/**
	 * Registers the watcher slots with their defaults: 17 and 19 at 0, size 21 at 0.0F until the
	 * constructor sets 1.0F, and hook ID 22 at -1.
	 */
	protected void func_70088_a()
	{
		super.func_70088_a();
		field_70180_af.func_75682_a(17, Integer.valueOf(0));
		field_70180_af.func_75682_a(19, Integer.valueOf(0));
		field_70180_af.func_75682_a(21, Float.valueOf(0.0F));
		field_70180_af.func_75682_a(22, Integer.valueOf(-1));
	}

	/**
	 * Texture slot 19, the hook ID and all timers are not saved, so after loading the hook ID is
	 * back at its default of -1.
	 */
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74776_a("RenderSize", this.getRenderSize());
		tag.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
		tag.func_74768_a("isOutOfWater", getIsOutOfWater());
	}

	/**
	 * ignoreTimer is not recomputed from the loaded size; it keeps its constructor value until it
	 * next runs out and is rescaled in the tick.
	 */
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.setRenderSize(tag.func_74760_g("RenderSize"));
		this.setHasNotSpawned(tag.func_74767_n("HasNotSpawned"));
		this.setIsOutOfWater(tag.func_74762_e("isOutOfWater"));
	}

	public void func_70107_b(double x, double y, double z)
	{
		super.func_70107_b(x, y, z);
		// Only the first call seeds a swim target at the spawn point; later position changes leave
		// an existing target alone.
		if (this.currentSwimTarget == null)
		{
            this.currentSwimTarget = Vec3.func_72443_a(x, y, z);
        }
	}

	EntityPlayer playerThatsFishing = null;

	int attackTimer = 40;
	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();

		if(currentSwimTarget != null)
		{
			Ycoord = currentSwimTarget.field_72448_b;
		}

		// Drops the link when the hook's owner (field_146042_b) no longer has a hook in
		// field_71104_cf.
		if(getBobber() != null)
			if(getBobber().field_146042_b != null)
				if(getBobber().field_146042_b.field_71104_cf == null)
					this.setBobberID(-1);

		if(func_70090_H())
		{
			attackTimer--;
			this.setIsOutOfWater(1);

			// Also runs on every tick with no hook, which clears bobberTarget so that
			// lookForBobber must set it again each tick for circling to continue.
			if(getBobber() == null || getBobber().field_146042_b == null || getBobber().field_70128_L || getBobber().field_146042_b.field_70128_L)
			{
				this.setBobberID(-1);
				bobberTarget = null;
			}

			if(ignoreTimer <= 0 && playerThatsFishing != null && playerThatsFishing.field_71104_cf != null && playerThatsFishing.field_71104_cf.field_146043_c == null)
			{
				playerThatsFishing.field_71104_cf.field_146043_c = this;
				this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
				playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf = this.getBobber();
			}

			playerThatsFishing = null;
			EntityPlayer avoidPlayer = null;

			if(getBobber() != null)
				playerThatsFishing = getBobber().field_146042_b;

			if(playerThatsFishing != null)
				if (playerThatsFishing.field_71104_cf == null)
				{
					playerThatsFishing = null;
					this.setBobberID(-1);
					bobberTarget = null;
				}

			// While hooked, the ID is refreshed to the owner's current hook and ignoreTimer is
			// zeroed, so the reset below restarts it at 200 × size on every hooked tick.
			if(playerThatsFishing != null)
			{

					this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
					ignoreTimer = 0;
					bobberTarget = null;
			}

			if(ignoreTimer <= 0)
			{
				// At size 1.0 this gives 200 ticks of circling before the next bite.
				ignoreTimer = (int) (200F* getRenderSize());
				bobberTarget = null;
			}

			if(playerThatsFishing == null)
			{
				if(getBobber() == null)
					lookForBobber(field_70165_t, field_70163_u, field_70161_v);

				// Picks up the owner of a hook that lookForBobber has just claimed, so it is
				// available on the next tick.
				if(playerThatsFishing == null && getBobber() != null)
					playerThatsFishing = getBobber().field_146042_b;
			}

			if(bobberTarget != null)
			{
				currentSwimTarget = bobberTarget;
				ignoreTimer--;
			}
			if(currentSwimTarget != null)
			{
				// Speed 2 makes each velocity axis close 10% of its gap to the desired speed per
				// call.
				approachTarget(field_70165_t, field_70163_u, field_70161_v, 2);
			}
			if(!field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u)+1, MathHelper.func_76128_c(field_70161_v)) && !field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u)+2, MathHelper.func_76128_c(field_70161_v)))
			{
				// Adds a small upward push when func_147437_c is false for both of the two blocks
				// directly above.
				field_70181_x += 0.016082899644970894D;
			}
				// Runs on every in-water tick whatever the check above decides; only the push is
				// conditional.
				findRandomTarget(field_70165_t, field_70163_u, field_70161_v, false);
		}
		else
		{
			// Out of func_70090_H() the ray only clears the slot-17 flag and, when field_70122_E
			// holds, gets a random x and z push. Each push is the difference of two draws in [0,
			// 0.1), so it lies within (-0.1, 0.1).
			this.setIsOutOfWater(0);
			this.func_70637_d(true);
			if(field_70122_E)
			{
				func_70024_g(0.1D*rand.nextDouble() - 0.1D*rand.nextDouble(), 0.0D, 0.1D*rand.nextDouble() - 0.1D*rand.nextDouble());
			}
		}
	}


	/**
	 * Needs a non-null currentSwimTarget, which the caller checks. Aiming uses the target plus 0.5
	 * in x and z and 0.1 in y. For example, with motion x at 0, a direction x of 1 and speed 2, x
	 * becomes 0 + (0.5 − 0) × 0.1 = 0.05. Yaw is set at once to the wrapped heading of the new
	 * velocity.
	 */
	private void approachTarget(double X, double Y, double Z, int speed)
	{
		Vec3 direction = Vec3.func_72443_a(currentSwimTarget.field_72450_a + 0.5D - X, currentSwimTarget.field_72448_b + 0.1D - Y, currentSwimTarget.field_72449_c + 0.5D - Z).func_72432_b();
		field_70159_w += (direction.field_72450_a * 0.5D - field_70159_w) * 0.05000000149011612D*speed;
		field_70181_x += (direction.field_72448_b * 0.699999988079071D - field_70181_x) * 0.05000000149011612D*speed;
		field_70179_y += (direction.field_72449_c * 0.5D - field_70179_y) * 0.05000000149011612D*speed;
		float targetYaw = (float)(Math.atan2(field_70179_y, field_70159_w) * 180.0D / 3.141592653589793D) - 90.0F;
		float yawDelta = MathHelper.func_76142_g(targetYaw - field_70177_z);
		field_70701_bs = 0.15F*speed;
		field_70177_z += yawDelta;
		field_70181_x += 0.016082899644970894D;
		// An attached hook is dragged to the ray's position on every call.
		if(getBobber() != null)
			getBobber().func_70107_b(field_70165_t, field_70163_u, field_70161_v);

		Block targetBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(currentSwimTarget.field_72450_a), MathHelper.func_76128_c(currentSwimTarget.field_72448_b), MathHelper.func_76128_c(currentSwimTarget.field_72449_c));

		// The target is dropped when func_72445_d to the truncated current position is below 3 or
		// the block at the target is not a BlockLiquid, so findRandomTarget can choose another.
		if(currentSwimTarget != null && (currentSwimTarget.func_72445_d((int)X, (int)Y, (int)Z) < 3D || targetBlock == null || !(targetBlock instanceof BlockLiquid)))
		{
			currentSwimTarget = null;
		}

	}

	private void setEscape(EntityPlayer theAngler, double X, double Y, double Z, boolean Jump)
	{
		// The flat direction away from the angler, scaled by 3 and rounded. With the angler due
		// west (lower x), it gives xMovement 3 and zMovement 0; yMovement is 0 here and becomes -4
		// inside findRandomTarget.
		Vec3 escapeDirection = Vec3.func_72443_a(X - theAngler.field_70165_t, 0, Z - theAngler.field_70161_v).func_72432_b();

		xMovement = (int) Math.round(escapeDirection.field_72450_a*3);
		yMovement = (int) Math.round(escapeDirection.field_72448_b*3);
		zMovement = (int) Math.round(escapeDirection.field_72449_c*3);

		currentSwimTarget = Vec3.func_72443_a(X, Y, Z);
		// Zeroing movementskip makes the forced findRandomTarget call pick a point at once, first
		// trying the flee offset, for example 3 away in x and 4 down.
		movementskip=0;
		findRandomTarget(X, Y, Z, true);
		extraSpeed = 2;
		// A non-empty func_147437_c block above the ray gives a steady upward push; otherwise,
		// with Jump set, the ray takes the jumpTimer path.
		if(!field_70170_p.func_147437_c(MathHelper.func_76128_c(X), MathHelper.func_76128_c(Y)+1, MathHelper.func_76128_c(Z))){ // if not empty
			field_70181_x += 0.04608289897441864D;
		}
		else if(Jump)
		{
			jumpTimer--;

			if(jumpTimer < 0){
				field_70181_x += 0.7400000095367432D;
				jumpTimer = 60;
			}
		}


	}
	/**
	 * Ticks left before the next random pick; it is rolled as 0 to 14 after each pick and zeroed
	 * by setEscape.
	 */
	int movementskip =0;
	/**
	 * The start value of -1 in xMovement skips the directed first try in findRandomTarget.
	 */
	int xMovement = -1;
	int yMovement = -1;
	int zMovement = -1;
	/**
	 * Acts only while func_70090_H() holds. Unless force is set, a hook held by this ray diverts
	 * the call into setEscape, which calls back here with force, so the chain stops after one
	 * level. A try counts only if both corners of the body width, at newPos ± field_70130_N/2, are
	 * BlockLiquid. Up to 20 random tries follow, using x and z in -5..4 and y in -1..0. If every
	 * try fails, the sentinel block stays in place and the target is unchanged.
	 */
	private void findRandomTarget(double X, double Y, double Z, boolean force)
	{
		int slowTick = field_70173_aa/20;

		xMovement += (int)Math.sin(slowTick);
		zMovement += (int)Math.cos(slowTick);
		yMovement -= 4;

		if(func_70090_H())
		{
			movementskip--;

			if(!force && getBobber()!=null && getBobber().field_146043_c == this && getBobber().field_146042_b != null)
			{
				setEscape(getBobber().field_146042_b, field_70165_t, field_70163_u, field_70161_v, true);
				return;
			}
			
			if(movementskip <= 0)
			{
				movementskip = rand.nextInt(15);

				int randomWaterCheck = 0;

				Block minCornerBlock = Blocks.field_150357_h;
				Block maxCornerBlock = Blocks.field_150357_h;
				Vec3 newPos = null;

				while(randomWaterCheck < 20)
				{
					if(randomWaterCheck == 0 && xMovement != -1)
					{
						newPos = Vec3.func_72443_a(X+xMovement, Y+yMovement, Z+zMovement);
						minCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - field_70130_N/2F), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - field_70130_N/2F));
						maxCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + field_70130_N/2F), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + field_70130_N/2F));

						if((minCornerBlock instanceof BlockLiquid) && (maxCornerBlock instanceof BlockLiquid))
						{
							break;
						}
						else
						{
							minCornerBlock = Blocks.field_150357_h;
							maxCornerBlock = Blocks.field_150357_h;
						}
					}
					randomWaterCheck++;
					xMovement = rand.nextInt(10)-5;
					yMovement = rand.nextInt(2)-1;
					zMovement = rand.nextInt(10)-5;

					newPos = Vec3.func_72443_a(X+xMovement, Y+yMovement, Z+zMovement);
					minCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - field_70130_N/2F), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - field_70130_N/2F));
					maxCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + field_70130_N/2F), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + field_70130_N/2F));

					if((minCornerBlock instanceof BlockLiquid) && (maxCornerBlock instanceof BlockLiquid))
					{
						break;
					}
					else
					{
						minCornerBlock = Blocks.field_150357_h;
						maxCornerBlock = Blocks.field_150357_h;
					}
				}
				if(minCornerBlock != Blocks.field_150357_h)
				{
					currentSwimTarget = newPos;
					extraSpeed = 1;
				}
			}
		}
	}
	/**
	 * Angle for the circling point; it is never reset and gains 0.1 for each hook handled per
	 * call.
	 */
	float counter = 0;

	private void lookForBobber(double X, double Y, double Z)
	{
		// The search box grows along the motion direction: moving straight along x expands it by 4
		// in x and 1 in y and z.
		Vec3 normalizer = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72329_c().func_72314_b(Math.abs(normalizer.field_72450_a*3D)+1D, Math.abs(normalizer.field_72448_b*3D)+1D, Math.abs(normalizer.field_72449_c*3D)+1D));

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity = (Entity)list.get(i);

			if (entity instanceof EntityFishHook)
			{
				// Each unclaimed hook is claimed while ignoreTimer is 0 or below; otherwise the
				// ray circles it. When several hooks are found, the last one in the list sets
				// bobberTarget and playerThatsFishing.
				if(ignoreTimer <= 0)
				{
					if (((EntityFishHook)entity).field_146043_c == null)
					{
						((EntityFishHook)entity).field_146043_c = this;
						this.setBobberID(entity.func_145782_y());
						((EntityFishHook)entity).field_146042_b.field_71104_cf = this.getBobber();
					}
				}
				else
				{
					// Circles 3 blocks below the hook; x follows the sine and z the cosine of the
					// counter, which advances twice per hook.
					bobberTarget = Vec3.func_72443_a(entity.field_70165_t + 3D*Math.sin(counter+=0.05),  entity.field_70163_u-3D, entity.field_70161_v + 3D*Math.cos(counter+=0.05));
					playerThatsFishing = ((EntityFishHook)entity).field_146042_b;
				}
			}
		}
	}

	public boolean func_70067_L()
	{
		return true;
	}

	/**
	 * An unclaimed hook passed in here is claimed at once and the ray flees from its owner right
	 * away, without circling; every entity still goes on to super.
	 */
	protected void func_82167_n(Entity entity)
	{
		if(entity instanceof EntityFishHook)
		{
			EntityFishHook efh = (EntityFishHook)entity;
			if(efh.field_146043_c == null)
			{
				this.setBobberID(efh.func_145782_y());
				getBobber().field_146043_c = this;
				efh.field_146042_b.field_71104_cf = this.getBobber();
				this.setEscape(efh.field_146042_b, field_70165_t, field_70163_u, field_70161_v, true);
			}
		}


		super.func_82167_n(entity);
	}

	/**
	 * A fishingNet turns the ray into one randomFish stack that carries its func_94057_bL() text
	 * when func_94056_bM() holds. The ray is removed only on the side where field_72995_K is
	 * false, and the net loses 10 unless field_75098_d is set. True is returned for every item,
	 * including an empty hand.
	 */
	public boolean func_70085_c(EntityPlayer player)
	{
		ItemStack item = player.field_71071_by.func_70448_g();
		if (item != null && item.func_77973_b() == FantasticItems.fishingNet)
		{
			player.func_71038_i();
			int damage = 10;
			ItemStack droppedFish = new ItemStack(FantasticItems.randomFish, 1);
			droppedFish.func_77964_b(4);

			if(this.func_94056_bM())
			{
				droppedFish.func_151001_c(this.func_94057_bL());
			}

			EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u,  this.field_70161_v, droppedFish);
			if(!(field_70170_p.field_72995_K)){
				field_70170_p.func_72838_d(entityitem);
				this.func_70106_y();
			}

			if (!player.field_71075_bZ.field_75098_d)
			{
				item.func_77972_a(damage, player);
			}
		}
		else if(item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s())
		{
			this.func_94058_c(item.func_82833_r());
			item.field_77994_a--;
		}
		return true;
	}

	/**
	 * Uses the same func_94056_bM() check that decides whether a netted fish takes this ray's
	 * func_94057_bL() text.
	 */
	protected boolean func_70692_ba()
	{
		return !this.func_94056_bM();
	}
}
