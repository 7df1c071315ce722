/*
 * Defines a water mob that swims between random liquid positions, flees nearby players and latches
 * onto fishing hooks. One of five render sizes sets how many fillets it drops, which fish item the
 * fishing net yields and how long it circles a hook before taking it. On each call, func_70619_bc
 * picks a hooked, circling or free behaviour from the bobber id in data watcher slot 22. It then
 * steers with approachTarget toward currentSwimTarget, which findRandomTarget, setEscape and
 * lookForBobber all overwrite. A hook link is held in three places (the hook's field_146043_c, the
 * angler's field_71104_cf and the bobber id), and after registration the id changes only through
 * setBobberID, on the server side.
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

public class EntityCatfish extends EntityWaterMob {
	/**
	 * Point approachTarget steers toward; null means no target, and approachTarget clears it once
	 * the point is reached or is no longer in liquid.
	 */
	private Vec3 currentSwimTarget;
	/**
	 * Orbit point near a hook being circled; while set it replaces currentSwimTarget and
	 * ignoreTimer counts down.
	 */
	private Vec3 bobberTarget;

	/**
	 * Set in the constructor after setPreRenderSize, so it scales with the stored size.
	 */
	private int ignoreTimer;
	/**
	 * Counts down on each jump-enabled escape call with air above; below zero it adds an upward
	 * push of 0.74 and restarts at 60.
	 */
	private int jumpTimer = 60;
	/**
	 * Multiplier on approachTarget's steering and forward speed: setEscape raises it to 2, and a
	 * successful random target sets it back to 1.
	 */
	public int extraSpeed = 1;

	boolean isBobber;

	public boolean outOfWater;
	private static Random rand = new Random();
	private boolean hasNotSpawned = true;

	public EntityCatfish(World world) {

		// Random size 0 to 4, mapped to a render size by setPreRenderSize.
		this(world, rand.nextInt(5));
	}

	public EntityCatfish(World world, int size) {

		super(world);
		// Writes watcher slot 21; a size outside 0 to 4 leaves the registered default 0, which
		// also makes ignoreTimer 0.
		setPreRenderSize(size);
		// Size 2 gives render size 0.8, so the fish counts down 400 circling calls before it may
		// take a hook.
		ignoreTimer = (int) (500f * getRenderSize());
		func_70661_as().func_75491_a(false);
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.4d));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4d));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
		this.field_70158_ak = true;
		this.func_70105_a(1.2F, 1.1F);

	}

	/**
	 * Maps 0..4 to render sizes 0.25, 0.5, 0.8, 1.0 and 1.3.
	 */
	private void setPreRenderSize(int size) {

		if (size == 0) {

			setRenderSize(0.25f);
		}
		if (size == 1) {
			setRenderSize(0.5f);
		}
		if (size == 2) {
			setRenderSize(0.8f);
		}
		if (size == 3) {
			setRenderSize(1.0f);
		}
		if (size == 4) {
			setRenderSize(1.3f);
		}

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

		return 0;
	}

	@Override
	protected void func_110147_ax() {

		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);

		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(10.0D);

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

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {

		super.func_70628_a(recentlyHit, looting);
		// Drops 1 + rand.nextInt(n) fillets; render size 1.0 gives n = 4, so 1 to 4 fillets, and
		// an unlisted size gives n = 1, so exactly one.
		this.func_70099_a(new ItemStack(FantasticItems.filletRaw, 1 + rand.nextInt(getNumberFromSize())), 0.0F);
	}

	/**
	 * Compares the render size exactly against a fixed list; any unlisted value keeps the default
	 * 1.
	 */
	protected int getNumberFromSize() {

		int number = 1;
		if (getRenderSize() == 0.35F) {
			number = 1;
		}
		if (getRenderSize() == 0.5F) {
			number = 2;
		}
		if (getRenderSize() == 0.8F) {
			number = 3;
		}
		if (getRenderSize() == 1.0F) {
			number = 4;
		}
		if (getRenderSize() == 1.3F) {
			number = 5;
		}
		if (getRenderSize() == 1.8F) {
			number = 10;
		}
		return number;
	}

	/**
	 * Same exact matching as getNumberFromSize; unlisted render sizes give 1.0.
	 */
	protected float getSizeFromRender() {

		float size = 1.0f;
		if (getRenderSize() == 0.35F) {
			size = 0.0f;
		}
		if (getRenderSize() == 0.5F) {
			size = 0.2f;
		}
		if (getRenderSize() == 0.8F) {
			size = 0.4f;
		}
		if (getRenderSize() == 1.0F) {
			size = 0.8f;
		}
		if (getRenderSize() == 1.3F) {
			size = 1.0f;
		}
		if (getRenderSize() == 1.8F) {
			size = 1.2f;
		}
		return size;
	}

	protected void func_70069_a(float distance) {

	}

	@Override
	public void func_70645_a(DamageSource source) {

		super.func_70645_a(source);

	}

	/**
	 * Only a result that is an EntityFishHook counts, and every call re-marks that hook's
	 * field_146043_c as this fish; an id of -1 or a non-hook gives null.
	 */
	public EntityFishHook getBobber() {

		EntityFishHook efh = null;
		if (field_70170_p.func_73045_a(getBobberID()) instanceof EntityFishHook) {
			efh = ((EntityFishHook) field_70170_p.func_73045_a(getBobberID()));
			efh.field_146043_c = this;
		} else {
			return null;
		}
		return efh;
	}

	public int getBobberID() {

		return this.field_70180_af.func_75679_c(22);
	}

	public int getIsOutOfWater() {

		return this.field_70180_af.func_75679_c(17);
	}

	public void setIsOutOfWater(int isOutOfWater) {

		this.field_70180_af.func_75692_b(17, isOutOfWater);
	}

	public void setRenderSize(float renderSize) {

		this.field_70180_af.func_75692_b(21, renderSize);
	}

	/**
	 * On the client this does nothing, so the client sees only the value synced through slot 22.
	 */
	public void setBobberID(int bobberId) {

		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) {
			if (field_70170_p.func_73045_a(getBobberID()) instanceof EntityFishHook) {
				EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(getBobberID());
				// A hook held by another fish is taken over: the holder, cast to EntityCatfish,
				// has its id cleared to -1 before this fish claims the hook.
				if (efh.field_146043_c != this) {
					((EntityCatfish) efh.field_146043_c).setBobberID(-1);
					efh.field_146043_c = this;
				}

			}
			this.field_70180_af.func_75692_b(22, bobberId);
		}
	}

	public int getTexture() {

		return this.field_70180_af.func_75679_c(19);
	}

	public float getRenderSize() {

		return this.field_70180_af.func_111145_d(21);
	}

	@Override
	protected void func_70088_a() {

		super.func_70088_a();

		// Registers the slots the getters read: 17 out-of-water flag, 19 texture, 21 render size,
		// and 22 bobber id, where -1 means no hook.
		this.field_70180_af.func_75682_a(17, Integer.valueOf(0));

		this.field_70180_af.func_75682_a(19, Integer.valueOf(0));

		this.field_70180_af.func_75682_a(21, Float.valueOf(0));
		this.field_70180_af.func_75682_a(22, Integer.valueOf(-1));

	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {

		super.func_70014_b(tag);
		// The bobber id and texture are not saved, so after loading the id is back at its
		// registered -1 and any hook link is gone.
		tag.func_74776_a("RenderSize", getRenderSize());
		tag.func_74757_a("HasNotSpawned", getHasNotSpawned());
		tag.func_74768_a("isOutOfWater", getIsOutOfWater());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {

		super.func_70037_a(tag);
		setRenderSize(tag.func_74760_g("RenderSize"));
		setHasNotSpawned(tag.func_74767_n("HasNotSpawned"));
		setIsOutOfWater(tag.func_74762_e("isOutOfWater"));
	}

	@Override
	public void func_70107_b(double x, double y, double z) {

		super.func_70107_b(x, y, z);
		// The first position set becomes the first swim target so approachTarget has something to
		// steer toward; later calls keep the existing target.
		if (this.currentSwimTarget == null) {
			this.currentSwimTarget = Vec3.func_72443_a(x, y, z);
		}
	}

	/**
	 * Angler of the hook being circled or held; it carries over between calls and is recomputed
	 * from the bobber on each in-water call.
	 */
	EntityPlayer playerThatsFishing = null;

	@Override
	protected void func_70619_bc() {

		super.func_70619_bc();

		// A hook whose angler no longer refers to any hook is released.
		if (getBobber() != null && getBobber().field_146042_b != null) {
			if (getBobber().field_146042_b.field_71104_cf == null) {
				setBobberID(-1);
			}
		}
		// This branch sets the out-of-water flag to 1 and the else branch sets it to 0.
		if (this.func_70090_H()) {
			setIsOutOfWater(1);
			// Clears the link when there is no bobber, no angler, or field_70128_L is set on
			// either.
			if (getBobber() == null || getBobber().field_146042_b == null || getBobber().field_70128_L
					|| getBobber().field_146042_b.field_70128_L) {

				setBobberID(-1);
				bobberTarget = null;

			}
			// An angler remembered from the last call with a free hook is taken once ignoreTimer
			// has run out, linking hook, id and the angler's field_71104_cf together.
			if (ignoreTimer <= 0 && playerThatsFishing != null && playerThatsFishing.field_71104_cf != null) {
				if (playerThatsFishing.field_71104_cf.field_146043_c == null) {
					playerThatsFishing.field_71104_cf.field_146043_c = this;
					setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
					playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf = getBobber();
				}

			}

			playerThatsFishing = null;
			EntityPlayer avoidPlayer = null;

			if (getBobber() != null) {
				playerThatsFishing = getBobber().field_146042_b;
			}
			if (playerThatsFishing != null) {
				if (playerThatsFishing.field_71104_cf == null) {
					playerThatsFishing = null;
					setBobberID(-1);
					bobberTarget = null;
				}
			}
			if (playerThatsFishing != null) {

				// While hooked the id is re-asserted and ignoreTimer held at 0, so the check below
				// restarts it.
				setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
				ignoreTimer = 0;
				bobberTarget = null;

			}
			if (ignoreTimer <= 0) {
				// For example, render size 0.5 restarts the countdown at 100.
				ignoreTimer = (int) (200f * getRenderSize());
				bobberTarget = null;
			}
			// Only an unhooked fish searches for a hook and flees the player func_72890_a returns
			// for range 6.
			if (playerThatsFishing == null) {

				if (getBobber() == null) {
					lookForBobber(field_70165_t, field_70163_u, field_70161_v);
				}
				if (playerThatsFishing == null && getBobber() != null) {
					playerThatsFishing = getBobber().field_146042_b;
				}

				if (field_70170_p.func_72890_a(this, 6D) != null) {
					avoidPlayer = field_70170_p.func_72890_a(this, 6D);
					setEscape(avoidPlayer, field_70165_t, field_70163_u, field_70161_v, false);
				}

			}
			// Circling a hook overrides every other target, and only then does ignoreTimer count
			// down.
			if (bobberTarget != null) {
				currentSwimTarget = bobberTarget;
				ignoreTimer--;
			}

			if (currentSwimTarget != null) {
				approachTarget(field_70165_t, field_70163_u, field_70161_v, extraSpeed);
			}
			// rise when both blocks above are not air
			if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) + 1, MathHelper.func_76128_c(field_70161_v))
					&& !field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u) + 2, MathHelper.func_76128_c(field_70161_v))) {
				// approachTarget adds the same lift, so under a covered column the fish can get it
				// twice in one call.
				field_70181_x += 0.016082899644970894f;
			}
			// Called unforced, so a hooked fish turns this into an escape from its angler.
			findRandomTarget(field_70165_t, field_70163_u, field_70161_v, false);
		} else {
			setIsOutOfWater(0);
			func_70637_d(true);

			if (field_70122_E) {
				// Each axis gets 0.1 times the difference of two random doubles, a push strictly
				// between -0.1 and 0.1.
				func_70024_g(0.1d * rand.nextDouble() - 0.1d * rand.nextDouble(), 0.0D,
						0.1d * rand.nextDouble() - 0.1d * rand.nextDouble());
			}

		}
	}

	/**
	 * Steers toward the block centre of currentSwimTarget, lifted 0.1. Each axis moves 5% of the
	 * way (times speed) toward the normalized direction scaled by 0.5, or 0.7 on y. With direction
	 * x = 1, motion x = 0 and speed 1, motion x rises by 0.025; at speed 2 by 0.05.
	 */
	private void approachTarget(double x, double y, double z, int speed) {

		Vec3 direction = Vec3.func_72443_a(currentSwimTarget.field_72450_a + 0.5D
				- x, currentSwimTarget.field_72448_b + 0.10000000000000001D - y, currentSwimTarget.field_72449_c
				+ 0.5D - z).func_72432_b();
		this.field_70159_w += (direction.field_72450_a * 0.5D - this.field_70159_w) * 0.05000000149011612D * speed;
		this.field_70181_x += (direction.field_72448_b * 0.699999988079071D - this.field_70181_x) * 0.05000000149011612D * speed;
		this.field_70179_y += (direction.field_72449_c * 0.5D - this.field_70179_y) * 0.05000000149011612D * speed;
		float targetYaw = ((float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI)) - 90.0F;
		float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
		this.field_70701_bs = 0.15F * speed;
		// The full wrapped yaw difference is applied at once, so the body faces its horizontal
		// motion after every call.
		this.field_70177_z += yawDelta;
		field_70181_x += 0.016082899644970894f;
		if (getBobber() != null) {
			// A held hook is moved onto the fish, so the line follows it.
			getBobber().func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}
		// Read before the null check below, so currentSwimTarget must be non-null on entry; the
		// only caller checks this.
		Block targetBlock = field_70170_p.func_147439_a(	MathHelper.func_76128_c(currentSwimTarget.field_72450_a), MathHelper.func_76128_c(currentSwimTarget.field_72448_b), MathHelper
																																																				.func_76128_c(currentSwimTarget.field_72449_c));
		if (currentSwimTarget != null) {
			// drop the target once reached or when it is no longer in liquid
			if ((currentSwimTarget.func_72445_d((int) x, (int) y, (int) z) < 3.0D) || (targetBlock == null) || (!(targetBlock instanceof BlockLiquid))) {
				currentSwimTarget = null;
			}
		}

	}

	/**
	 * Calls left before findRandomTarget searches for a new target.
	 */
	int movementskip = 0;

	/**
	 * Flees horizontally from theAngler: the unit direction away from the player, times 3 and
	 * rounded, becomes the stored offset that findRandomTarget tries first.
	 */
	private void setEscape(EntityPlayer theAngler, double x, double y, double z, boolean Jump) {

		Vec3 escapeDirection = Vec3.func_72443_a(	x - theAngler.field_70165_t, 0.0D, z - theAngler.field_70161_v);

		escapeDirection = escapeDirection.func_72432_b();
		// A player due west gives direction (1, 0, 0): xMovement 3, zMovement 0, and yMovement
		// always 0 because the y part is 0.
		xMovement = (int) Math.round(escapeDirection.field_72450_a * 3);
		yMovement = (int) Math.round(escapeDirection.field_72448_b * 3);
		zMovement = (int) Math.round(escapeDirection.field_72449_c * 3);
		// Resetting the target to the current spot and movementskip to 0 lets the forced search
		// below pick a new target at once.
		currentSwimTarget = Vec3.func_72443_a(x, y, z);
		movementskip = 0;
		findRandomTarget(x, y, z, true);
		extraSpeed = 2;

		// With a solid block directly above the fish only gets a small lift; a jump needs air
		// there.
		if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y) + 1, MathHelper.func_76128_c(z))) {
			this.field_70181_x += 0.03608290106058121D;
		} else {
			if (Jump) {
				jumpTimer--;
				if (jumpTimer < 0) {
					this.field_70181_x += 0.74f;
					jumpTimer = 60;
				}
			}

		}
	}

	/**
	 * Offset from the current position to the candidate target, kept between calls; an xMovement
	 * of -1 means no stored offset to try.
	 */
	int xMovement = -1;
	int yMovement = -1;
	int zMovement = -1;
	/**
	 * Phase of the orbit around a hook; each orbit point advances it by 0.05 twice.
	 */
	float counter = 0;

	private void findRandomTarget(double x, double y, double z, boolean force) {

		// slowTick changes once per 20 of field_70173_aa; the int casts truncate sin and cos
		// toward zero before scaling by 5.
		int slowTick = field_70173_aa / 20;
		xMovement += 5 * (int) Math.sin(slowTick);
		zMovement += 5 * (int) Math.cos(slowTick);
		yMovement -= 5;
		if (this.func_70090_H()) {
			movementskip--;
			// Unless forced, a fish holding its own hook flees that angler with jumps instead of
			// wandering.
			if (!force && getBobber() != null && getBobber().field_146043_c == this && getBobber().field_146042_b != null) {
				setEscape(getBobber().field_146042_b, field_70165_t, field_70163_u, field_70161_v, true);
				return;
			}
			if (movementskip <= 0) {
				// After a search the next one waits 0 to 14 calls.
				movementskip = rand.nextInt(15);
				int randomWaterCheck = 0;
				// This block marks "no liquid found". If all 20 tries miss, the check after the loop
				// leaves the current target unchanged.
				Block minCornerBlock = Blocks.field_150357_h;
				Block maxCornerBlock = Blocks.field_150357_h;

				Vec3 newPos = null;

				// try up to 20 positions until both sides of the body are in liquid
				while (randomWaterCheck < 20) {
					// The first try reuses the stored offset, such as an escape direction, unless
					// xMovement is still -1.
					if ((randomWaterCheck == 0) && xMovement != -1) {
						newPos = Vec3.func_72443_a(	x + xMovement, y + yMovement, z + zMovement);
						// Checks the blocks under two opposite horizontal corners, half of
						// field_70130_N out from the centre; both must be BlockLiquid.
						minCornerBlock = field_70170_p.func_147439_a(	MathHelper.func_76128_c(newPos.field_72450_a - this.field_70130_N / 2F), MathHelper.func_76128_c(newPos.field_72448_b),
							MathHelper.func_76128_c(newPos.field_72449_c - this.field_70130_N / 2F));
						maxCornerBlock = field_70170_p.func_147439_a(	MathHelper.func_76128_c(newPos.field_72450_a + this.field_70130_N / 2F), MathHelper.func_76128_c(newPos.field_72448_b),
							MathHelper.func_76128_c(newPos.field_72449_c + this.field_70130_N / 2F));
						if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) {
							break;
						}
						// Restores the marker so a miss is not read as a hit after the loop.
						minCornerBlock = Blocks.field_150357_h;
						maxCornerBlock = Blocks.field_150357_h;

					}

					randomWaterCheck++;
					// Random offsets: x and z in -5..4, y in -1..0.
					xMovement = -5 + rand.nextInt(10);
					yMovement = -1 + rand.nextInt(2);
					zMovement = -5 + rand.nextInt(10);
					newPos = Vec3.func_72443_a(	x + xMovement, y + yMovement, z + zMovement);
					minCornerBlock = field_70170_p.func_147439_a(	MathHelper.func_76128_c(newPos.field_72450_a - this.field_70130_N / 2F), MathHelper.func_76128_c(newPos.field_72448_b),
						MathHelper.func_76128_c(newPos.field_72449_c - this.field_70130_N / 2F));
					maxCornerBlock = field_70170_p.func_147439_a(	MathHelper.func_76128_c(newPos.field_72450_a + this.field_70130_N / 2F), MathHelper.func_76128_c(newPos.field_72448_b),
						MathHelper.func_76128_c(newPos.field_72449_c + this.field_70130_N / 2F));
					if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) {
						break;
					}
					minCornerBlock = Blocks.field_150357_h;
					maxCornerBlock = Blocks.field_150357_h;

				}
				if (minCornerBlock != Blocks.field_150357_h) {
					currentSwimTarget = newPos;
					// A hit also ends the doubled speed of an escape.
					extraSpeed = 1;
				}
			}
		}
	}

	/**
	 * Searches a box around the fish grown by 1 plus three times the absolute normalized motion
	 * per axis, so a fish moving straight along x searches 4 blocks on x and 1 on y and z.
	 */
	private void lookForBobber(double x, double y, double z) {

		Vec3 normalizer = Vec3.func_72443_a(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		normalizer = normalizer.func_72432_b();
		List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72329_c().func_72314_b(	Math.abs(normalizer.field_72450_a * 3D) + 1D,
			Math.abs(normalizer.field_72448_b * 3D) + 1D, Math.abs(normalizer.field_72449_c * 3D) + 1D));

		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity) list.get(i);

			if (entity instanceof EntityFishHook) {

				if (this.ignoreTimer <= 0) {
					// Once the timer has run out a free hook is taken at once, linking hook, id
					// and angler.
					if (((EntityFishHook) entity).field_146043_c == null) {
						((EntityFishHook) entity).field_146043_c = this;
						setBobberID(entity.func_145782_y());

						((EntityFishHook) entity).field_146042_b.field_71104_cf = getBobber();

					}
				} else {
					// Otherwise the fish circles 3 blocks below the hook at radius 3, advancing
					// counter on each evaluation.
					bobberTarget = Vec3.func_72443_a(entity.field_70165_t + 3d * Math.sin(counter += 0.05), entity.field_70163_u - 3d, entity.field_70161_v + 3d * Math.cos(counter += 0.05));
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

		// Touching a free hook claims it with no wait on ignoreTimer and starts a jumping escape
		// from its angler.
		if (entity instanceof EntityFishHook) {
			EntityFishHook efh = (EntityFishHook) entity;
			if (efh.field_146043_c == null) {
				setBobberID(efh.func_145782_y());
				getBobber().field_146043_c = this;
				efh.field_146042_b.field_71104_cf = getBobber();
				setEscape(efh.field_146042_b, field_70165_t, field_70163_u, field_70161_v, true);
			}

		}
		super.func_82167_n(entity);
	}

	@Override
	public boolean func_70085_c(EntityPlayer player) {

		ItemStack item = player.field_71071_by.func_70448_g();

		// A fishing net turns the fish into an item by render size; for example 1.3 gives
		// largeFish and costs the net 5 damage.
		if (item != null && item.func_77973_b() == FantasticItems.fishingNet) {
			ItemStack droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
			int damage = 1;
			if (this.getRenderSize() == 0.25f) {
				droppedFish = new ItemStack(FantasticItems.tinyFish, 1);
				damage = 1;
			}
			if (this.getRenderSize() == 0.5f) {
				droppedFish = new ItemStack(FantasticItems.smallFish, 1);
				damage = 2;
			}
			if (this.getRenderSize() == 0.8f) {
				droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
				damage = 3;
			}
			if (this.getRenderSize() == 1.0f) {
				droppedFish = new ItemStack(FantasticItems.bigFish, 1);
				damage = 4;
			}

			if (this.getRenderSize() == 1.3f) {
				droppedFish = new ItemStack(FantasticItems.largeFish, 1);
				damage = 5;
			}
			if (this.getRenderSize() == 1.8f) {
				droppedFish = new ItemStack(FantasticItems.legendaryFish, 1);
				damage = 6;
			}
			droppedFish.func_77964_b(10);

			if (this.func_94056_bM()) {
				droppedFish.func_151001_c(this.func_94057_bL());
			}

			EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, droppedFish);
			// The item is spawned only where field_72995_K is false, while the fish is removed on
			// both sides.
			if (!field_70170_p.field_72995_K) {
				field_70170_p.func_72838_d(entityitem);
			}
			// The net takes damage only when field_75098_d is false.
			if (!player.field_71075_bZ.field_75098_d) {
				item.func_77972_a(damage, player);
			}
			func_70106_y();
		} else if (item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s()) {
			this.func_94058_c(item.func_82833_r());
			--item.field_77994_a;
		}

		// Returns true whatever the player holds.
		return true;
	}

	protected boolean func_70692_ba() {

		// The opposite of func_94056_bM, the same check that decides whether the caught fish item
		// gets this fish's name.
		return !this.func_94056_bM();
	}
}
