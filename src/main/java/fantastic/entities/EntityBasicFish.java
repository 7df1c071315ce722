/*
 * Simulates a fish that swims toward chosen water blocks, flees nearby players and can be caught
 * on a fishing hook or scooped up with FantasticItems.fishingNet. Texture, size, hook id and the
 * water flag live in slots 17, 19, 21 and 22 of field_70180_af; setters write them only on the
 * server side, getters read them anywhere. func_70619_bc drives each AI pass: it checks the hook
 * link, may call lookForBobber or setEscape, then approachTarget steers toward currentSwimTarget
 * and findRandomTarget may choose a new one. The hook link is kept on both ends: the fish stores
 * the hook id, the hook's field_146043_c points back at the fish, and the angler's field_71104_cf
 * points at the hook.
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

public class EntityBasicFish extends EntityWaterMob {
	/**
	 * Water position the fish steers toward; approachTarget clears it once reached or no longer
	 * liquid, and func_70107_b or findRandomTarget refill it.
	 */
	private Vec3 currentSwimTarget;
	/**
	 * Circling point below a hook set by lookForBobber; while non-null it overrides
	 * currentSwimTarget and counts ignoreTimer down.
	 */
	private Vec3 bobberTarget;
	/**
	 * Set in the constructor once the size is stored, so a fresh fish circles a hook for 500 ticks
	 * per unit of size before it bites.
	 */
	private int ignoreTimer;
	/**
	 * Countdown for escape leaps in setEscape; a leap fires after 61 jump-enabled calls, then it
	 * resets to 60.
	 */
	private int jumpTimer = 60;
	/**
	 * Steering multiplier for approachTarget: setEscape raises it to 2 and a successful
	 * findRandomTarget pick drops it back to 1.
	 */
	public int extraSpeed = 1;
	boolean isBobber;
	public boolean outOfWater;
	/**
	 * One generator shared by every fish instance.
	 */
	private static Random rand = new Random();
	/**
	 * Only stored, read back and saved in NBT by the code shown.
	 */
	private boolean hasNotSpawned = true;

	public EntityBasicFish(World world) {
		// Picks a random texture 0 to 5 and size index 0 to 4.
		this(world, rand.nextInt(6), rand.nextInt(5));
	}

	public EntityBasicFish(World world, int texture, int size) {
		super(world);
		setTexture(texture);
		setPreRenderSize(size);
		// Example: size index 2 stores 0.8F, so the timer starts at 400. A size outside 0 to 4
		// leaves the registered default 0F and the timer at 0.
		ignoreTimer = (int) (500F * getRenderSize());
		func_70661_as().func_75491_a(false);
		// Movement tasks get priorities 5 to 8 and the retaliation target task gets 0, where a
		// lower number runs first.
		field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.4D));
		field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));		
		field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		field_70158_ak = true;
		// A width of 1.2 makes findRandomTarget test corners 0.6 blocks to each side of a
		// candidate point.
		func_70105_a(1.2F, 1.1F);
	}

	/**
	 * Maps size indexes 0 to 4 onto the render scales that getNumberFromSize, getSizeFromRender
	 * and func_70085_c compare against; other indexes store nothing.
	 */
	private void setPreRenderSize(int size) {
		if (size == 0)
			setRenderSize(0.25F);
		if (size == 1)
			setRenderSize(0.5F);
		if (size == 2)
			setRenderSize(0.8F);
		if (size == 3)
			setRenderSize(1F);
		if (size == 4)
			setRenderSize(1.3F);
	}

	public boolean getHasNotSpawned() {
		return hasNotSpawned;
	}

	public void setHasNotSpawned(boolean value) {
		this.hasNotSpawned = value;
	}

	protected boolean func_70650_aV() {
		return true;
	}

	public int func_70658_aO() {
		return 0;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10D);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	protected String func_70621_aR() {
		return null;
	}

	protected String func_70639_aQ() {
		return null;
	}

	protected String func_70673_aS() {
		return null;
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {
		super.func_70628_a(recentlyHit, looting);
		// Drops 1 plus a random count below getNumberFromSize(), so a 0.8F fish (number 3) drops 1
		// to 3 raw fillets.
		this.func_70099_a(new ItemStack(FantasticItems.filletRaw, 1 + rand.nextInt(getNumberFromSize())), 0.0F);
	}

	/**
	 * Exact float comparisons work because each scale is written from the same float literal. 1.8F
	 * is never produced by setPreRenderSize but can arrive from saved NBT; an unmatched scale
	 * gives 1.
	 */
	protected int getNumberFromSize() {
		int number = 1;
		if (getRenderSize() == 0.25F)
			number = 1;
		if (getRenderSize() == 0.5F)
			number = 2;
		if (getRenderSize() == 0.8F)
			number = 3;
		if (getRenderSize() == 1.0F)
			number = 4;
		if (getRenderSize() == 1.3F)
			number = 5;
		if (getRenderSize() == 1.8F)
			number = 10;
		return number;
	}

	/**
	 * Same exact-match table as getNumberFromSize, mapping scale to a second factor; an unmatched
	 * scale gives 1F.
	 */
	protected float getSizeFromRender() {
		float size = 1F;
		if (getRenderSize() == 0.25F)
			size = 0F;
		if (getRenderSize() == 0.5F)
			size = 0.2F;
		if (getRenderSize() == 0.8F)
			size = 0.4F;
		if (getRenderSize() == 1.0F)
			size = 0.8F;
		if (getRenderSize() == 1.3F)
			size = 1F;
		if (getRenderSize() == 1.8F)
			size = 1.2F;
		return size;
	}

	protected void func_70069_a(float distance){
	}

	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
	}

	/**
	 * Resolves the id in slot 22 to an entity. On a hook, it also points that hook's
	 * field_146043_c at this fish on every call; any other entity or no entity yields null.
	 */
	public EntityFishHook getBobber() {
		if (field_70170_p.func_73045_a(getBobberID()) instanceof EntityFishHook) {
			EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(getBobberID());
			efh.field_146043_c = this;
			return efh;
		}
		return null;
	}

	public int getBobberID() {
		return field_70180_af.func_75679_c(22);
	}

	public int getIsOutOfWater() {
		return field_70180_af.func_75679_c(17);
	}

	public void setIsOutOfWater(int value) {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			field_70180_af.func_75692_b(17, Integer.valueOf(value));
	}

	public void setTexture(int texture) {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			field_70180_af.func_75692_b(19, Integer.valueOf(texture));
	}

	public void setRenderSize(float size) {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer())
			field_70180_af.func_75692_b(21, Float.valueOf(size));
	}

	/**
	 * Before storing the new id, the current hook is taken over if it points at a different fish:
	 * that fish is told to drop it (id -1) and the hook is pointed here.
	 */
	public void setBobberID(int id) {
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (field_70170_p.func_73045_a(getBobberID()) instanceof EntityFishHook) {
				EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(getBobberID());
				if (efh.field_146043_c != this) {
					((EntityBasicFish) (efh.field_146043_c)).setBobberID(-1);
					efh.field_146043_c = this;
				}
			}
			field_70180_af.func_75692_b(22, Integer.valueOf(id));
		}
	}

	public int getTexture() {
		return field_70180_af.func_75679_c(19);
	}

	public float getRenderSize() {
		return field_70180_af.func_111145_d(21);
	}

	/**
	 * Registers the four synced slots with defaults: the water flag 0, texture 0, render scale 0F
	 * and hook id -1, which means no hook.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		field_70180_af.func_75682_a(17, Integer.valueOf(0));
		field_70180_af.func_75682_a(19, Integer.valueOf(0));
		field_70180_af.func_75682_a(21, Float.valueOf(0F));
		field_70180_af.func_75682_a(22, Integer.valueOf(-1));
	}

	/**
	 * The hook id and the timers are not written, so a reloaded fish starts unhooked.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("Texture", this.getTexture());
		nbt.func_74776_a("RenderSize", this.getRenderSize());
		nbt.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
		nbt.func_74768_a("isOutOfWater", this.getIsOutOfWater());
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.setTexture(nbt.func_74762_e("Texture"));
		this.setRenderSize(nbt.func_74760_g("RenderSize"));
		this.setHasNotSpawned(nbt.func_74767_n("HasNotSpawned"));
		this.setIsOutOfWater(nbt.func_74762_e("isOutOfWater"));
	}

	public void func_70107_b(double x, double y, double z) {
		super.func_70107_b(x, y, z);
		// The first position given becomes the initial swim target, so approachTarget has
		// something to aim at before findRandomTarget picks one.
		if (this.currentSwimTarget == null) {
			this.currentSwimTarget = Vec3.func_72443_a(x, y, z);
		}
	}

	/**
	 * Survives from one AI pass to the next: lookForBobber fills it, and the next pass reads it at
	 * the top to hook the fish before clearing it.
	 */
	EntityPlayer playerThatsFishing = null;

	protected void func_70619_bc() {
		super.func_70619_bc();
		// Releases the hook when its angler no longer holds a hook.
		if (getBobber() != null && getBobber().field_146042_b != null && getBobber().field_146042_b.field_71104_cf == null) {
			setBobberID(-1);
		}
		if (func_70090_H()) {
			// Slot 17 is set to 1 on this in-water branch and to 0 in the else branch.
			setIsOutOfWater(1);
			if (getBobber() == null || getBobber().field_146042_b == null || getBobber().field_70128_L || getBobber().field_146042_b.field_70128_L) {
				setBobberID(-1);
				this.bobberTarget = null;
			}
			// Bites a free hook remembered from the previous pass once the circling time has run
			// out, linking all three ends.
			if (ignoreTimer <= 0 && playerThatsFishing != null && playerThatsFishing.field_71104_cf != null && playerThatsFishing.field_71104_cf.field_146043_c == null) {
				playerThatsFishing.field_71104_cf.field_146043_c = this;
				setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
				playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf = getBobber();
			}
			playerThatsFishing = null;
			EntityPlayer avoidPlayer = null;
			if (getBobber() != null) {
				playerThatsFishing = getBobber().field_146042_b;
			}
			if (playerThatsFishing != null && playerThatsFishing.field_71104_cf == null) {
				playerThatsFishing = null;
				setBobberID(-1);
				this.bobberTarget = null;
			}
			// While hooked, the id is refreshed and circling stops. Setting the timer to 0 sends
			// it straight into the reset below.
			if(playerThatsFishing != null){
				setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
				this.ignoreTimer  = 0;
				this.bobberTarget = null;
			}
			if (this.ignoreTimer <= 0) {
				// Example: a 1.3F fish waits 260 more passes before it can bite again.
				this.ignoreTimer = (int) (200F * getRenderSize());
				this.bobberTarget = null;
			}
			if (playerThatsFishing == null) {
				if (getBobber() == null) {
					lookForBobber(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				}
				if (playerThatsFishing == null && getBobber() != null) {
					playerThatsFishing = getBobber().field_146042_b;
				}
				// Any player within 8 blocks of an unhooked fish makes it flee without leaping.
				if (field_70170_p.func_72890_a(this, 8D) != null) {
					avoidPlayer = field_70170_p.func_72890_a(this, 8D);
					setEscape(avoidPlayer, this.field_70165_t, this.field_70163_u, this.field_70161_v, false);
				}
			}
			if (this.bobberTarget != null) {
				currentSwimTarget = bobberTarget;
				ignoreTimer--;
			}
			if (this.currentSwimTarget != null) {
				approachTarget(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.extraSpeed);
			}
			// When neither of the two blocks above passes the func_147437_c test, an extra upward
			// push is added on top of approachTarget's.
			if (!this.field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) + 1, MathHelper.func_76128_c(this.field_70161_v)) && !this.field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) + 2, MathHelper.func_76128_c(this.field_70161_v))) {
				this.field_70181_x += 0.016082899644970894D;
			}
			findRandomTarget(this.field_70165_t, this.field_70163_u, this.field_70161_v, false);
		} else {
			setIsOutOfWater(0);
			// On this out-of-water branch the fish tilts, faces yaw 0 and, while grounded, gets a
			// random horizontal nudge between -0.1 and 0.1 per axis.
			this.field_70125_A += 0.2D;
			this.field_70177_z = 0.0F;
			func_70637_d(true);
			if (this.field_70122_E) {
				func_70024_g(0.1 * rand.nextDouble() - 0.1 * rand.nextDouble(), 0.0D, 0.1 * rand.nextDouble() - 0.1 * rand.nextDouble());
			}
		}
	}

	/**
	 * Requires a non-null currentSwimTarget. Each axis of velocity closes part of the gap to the
	 * unit direction (0.5 horizontal, 0.7 vertical); example: speed 1 at scale 1.0 closes 5% per
	 * call, speed 2 at scale 1.3 closes 13%.
	 */
	private void approachTarget(double X, double Y, double Z, int speed) {
		Vec3 direction = Vec3.func_72443_a(currentSwimTarget.field_72450_a + 0.5D - X, currentSwimTarget.field_72448_b + 0.1D - Y, currentSwimTarget.field_72449_c + 0.5D - Z).func_72432_b();
		this.field_70159_w += (direction.field_72450_a * 0.5D - this.field_70159_w) * 0.05000000149011612D * speed * getRenderSize();
		this.field_70181_x += (direction.field_72448_b * 0.699999988079071D - this.field_70181_x) * 0.05000000149011612D * speed * getRenderSize();
		this.field_70179_y += (direction.field_72449_c * 0.5D - this.field_70179_y) * 0.05000000149011612D * speed * getRenderSize();
		float targetYaw = (float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / 3.141592653589793D) - 90.0F;
		float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
		this.field_70701_bs = (0.15F * speed * getRenderSize());
		// Adding the wrapped difference turns the fish fully to its heading in one call.
		this.field_70177_z += yawDelta;
		this.field_70181_x += 0.016082899644970894D;
		if (getBobber() != null) {
			// Drags any attached hook along to the fish's position.
			getBobber().func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		}
		Block targetBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(currentSwimTarget.field_72450_a), MathHelper.func_76128_c(currentSwimTarget.field_72448_b), MathHelper.func_76128_c(currentSwimTarget.field_72449_c));
		// The target is dropped when the fish is within 3 of it by func_72445_d, or when the
		// target block is not liquid.
		if (this.currentSwimTarget != null && (this.currentSwimTarget.func_72445_d((int) X, (int) Y, (int) Z) < 3D || targetBlock == null || !(targetBlock instanceof BlockLiquid))) {
			this.currentSwimTarget = null;
		}
	}

	/**
	 * Example: a player one block west of the fish gives direction (1,0,0), so the stored offsets
	 * become x 3, y 0, z 0, which the forced findRandomTarget call tries first.
	 */
	private void setEscape(EntityPlayer theAngler, double X, double Y, double Z, boolean Jump) {
		Vec3 escapeDirection = Vec3.func_72443_a(X - theAngler.field_70165_t, Y - theAngler.field_70163_u, Z - theAngler.field_70161_v).func_72432_b();
		this.xMovement = (int) Math.round(escapeDirection.field_72450_a * 3D);
		this.yMovement = (int) Math.round(escapeDirection.field_72448_b * 3D);
		this.zMovement = (int) Math.round(escapeDirection.field_72449_c * 3D);
		this.currentSwimTarget = Vec3.func_72443_a(X, Y, Z);
		this.movementskip = 0;
		this.findRandomTarget(X, Y, Z, true);
		// Set after findRandomTarget so the escape speed wins over the 1 that a successful pick
		// stores.
		this.extraSpeed = 2;
		if (!this.field_70170_p.func_147437_c(MathHelper.func_76128_c(X), MathHelper.func_76128_c(Y) + 1, MathHelper.func_76128_c(Z))) {
			field_70181_x += 0.03608290106058121D;
		} else if (Jump) {
			jumpTimer--;
			if (jumpTimer < 0) {
				field_70181_x += 0.7400000095367432D;
				jumpTimer = 60;
			}
		}
	}

	int movementskip = 0;
	int xMovement = -1;
	int yMovement = -1;
	int zMovement = -1;

	/**
	 * Picks a new target only in water, when the skip counter runs out, and when forced or not
	 * held by an angler; a fish hooked by an angler flees that angler with leaps instead.
	 */
	private void findRandomTarget(double X, double Y, double Z, boolean force) {
		int slowTick = field_70173_aa / 20;
		// The int cast is applied before the multiply, so these add 5 only when sine or cosine is
		// exactly 1. Example: cosine at slowTick 0 grows the z offset by 5.
		xMovement += 5D * (int) Math.sin(slowTick);
		zMovement += 5D * (int) Math.cos(slowTick);
		yMovement -= 4D;
		if (func_70090_H()) {
			movementskip--;
			if (force || getBobber() == null || getBobber().field_146043_c != this || getBobber().field_146042_b == null) {
				if (movementskip <= 0) {
					// Waits 0 to 14 more calls before the next pick.
					movementskip = rand.nextInt(15);
					int randomWaterCheck = 0;
					// Blocks.field_150357_h marks "no liquid found"; it stays set after 20 failed
					// tries, leaving the old target in place.
					Block minCornerBlock = Blocks.field_150357_h;
					Block maxCornerBlock = Blocks.field_150357_h;
					Vec3 newPos = null;
					while (randomWaterCheck < 20) {
						// The first try reuses the stored offsets, such as escape offsets from
						// setEscape, before random ones.
						if (randomWaterCheck == 0 && xMovement != -1) {
							newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
							minCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2F)));
							maxCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2F)));							
							if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) {
								break;
							}
							minCornerBlock = Blocks.field_150357_h;
							maxCornerBlock = Blocks.field_150357_h;
						}
						randomWaterCheck++;
						// Random offsets run from -5 to 4 on x and z and from -1 to 0 on y.
						// Example: a fish at (10.3, 60.5, -4.2) with offsets (3, -1, -2) tests
						// blocks x 12 and 13, y 59, z -7 and -6.
						xMovement = rand.nextInt(10) - 5;
						yMovement = rand.nextInt(2)  - 1;
						zMovement = rand.nextInt(10) - 5;
						newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
						minCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2F)));
						maxCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2F)));
						if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) {
							break;
						}
						minCornerBlock = Blocks.field_150357_h;
						maxCornerBlock = Blocks.field_150357_h;
					}
					if (minCornerBlock != Blocks.field_150357_h) {
						currentSwimTarget = newPos;
						extraSpeed = 1;
					}
				}				
			} else {
				setEscape(getBobber().field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
			}
		}
	}

	float counter =0F;
	/**
	 * The search box grows by 1 plus three times each axis of the normalized velocity, so a fish
	 * moving straight along x looks 4 blocks ahead on x and 1 on y and z.
	 */
	private void lookForBobber(double X, double Y, double Z) {
		Vec3 normalizer = Vec3.func_72443_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72432_b();
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72329_c().func_72314_b(Math.abs(normalizer.field_72450_a * 3D) + 1D, Math.abs(normalizer.field_72448_b * 3D) + 1D, Math.abs(normalizer.field_72449_c * 3D) + 1D));
		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity) list.get(i);
			if (entity instanceof EntityFishHook) {
				// A fish whose timer has run out takes a free hook at once; otherwise it circles
				// and remembers the angler for the next AI pass.
				if (this.ignoreTimer <= 0) {
					if (((EntityFishHook) entity).field_146043_c == null) {
						((EntityFishHook) entity).field_146043_c = this;
						this.setBobberID(entity.func_145782_y());
						((EntityFishHook) entity).field_146042_b.field_71104_cf = getBobber();
					}
				} else {
					// Before it bites, the fish circles about 3 blocks below the hook: x follows the
					// sine and z the cosine of the counter, which grows twice per call.
					bobberTarget = Vec3.func_72443_a(entity.field_70165_t+3*Math.sin(counter+=0.05), entity.field_70163_u - 3D, entity.field_70161_v - 3*Math.cos(counter+=0.05));
					playerThatsFishing = ((EntityFishHook) entity).field_146042_b;
				}
			}
		}
	}

	@Override
	public boolean func_70067_L() {
		return true;
	}

	@Override
	protected void func_82167_n(Entity entity) {
		if (entity instanceof EntityFishHook) {
			EntityFishHook efh = (EntityFishHook) entity;
			if (efh.field_146043_c == null) {
				setBobberID(((EntityFishHook) entity).func_145782_y());
				getBobber().field_146043_c = this;
				((EntityFishHook) entity).field_146042_b.field_71104_cf = getBobber();
				setEscape(((EntityFishHook) entity).field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
			}
		}
		super.func_82167_n(entity);
	}

	/**
	 * Always returns true.
	 */
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack item = player.field_71071_by.func_70448_g();
		if (item != null) {
			if (item.func_77973_b() == FantasticItems.fishingNet) {
				ItemStack droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
				int damage = 1;
				// Each scale picks a fish item and the durability cost to the net, from 1 for tiny
				// to 6 for legendary; an unmatched scale keeps the medium item at cost 1.
				if (this.getRenderSize() == 0.25F) {
					droppedFish = new ItemStack(FantasticItems.tinyFish, 1);
					damage = 1;
				}
				if (this.getRenderSize() == 0.5F) {
					droppedFish = new ItemStack(FantasticItems.smallFish, 1);
					damage = 2;
				}
				if (this.getRenderSize() == 0.8F) {
					droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
					damage = 3;
				}
				if (this.getRenderSize() == 1.0F) {
					droppedFish = new ItemStack(FantasticItems.bigFish, 1);
					damage = 4;
				}
				if (this.getRenderSize() == 1.3F) {
					droppedFish = new ItemStack(FantasticItems.largeFish, 1);
					damage = 5;
				}
				if (this.getRenderSize() == 1.8F) {
					droppedFish = new ItemStack(FantasticItems.legendaryFish, 1);
					damage = 6;
				}
				// The item's damage value carries the texture, and any custom name is copied onto
				// it.
				droppedFish.func_77964_b(this.getTexture());
				if (this.func_94056_bM()) {
					droppedFish.func_151001_c(this.func_94057_bL());
				}
				EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, droppedFish);
				// The item is spawned only when field_72995_K is false, but the fish is removed in
				// either case.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72838_d(entityitem);
				}
				if (!player.field_71075_bZ.field_75098_d) {
					item.func_77972_a(damage, player);
				}
				this.func_70106_y();
			} else if (item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()) {
				this.func_94058_c(item.func_82833_r());
				--item.field_77994_a;
			}
		}
		return true;
	}

	/**
	 * Returns true only while the fish has no custom name, so naming it through func_70085_c
	 * changes this result.
	 */
	protected boolean func_70692_ba() {
		return !this.func_94056_bM();
	}
}
