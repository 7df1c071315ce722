package fantastic.entities;

import fantastic.items.FantasticItems;

import net.minecraft.block.material.Material;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBlooper extends EntityWaterMob
{
	public float	squidPitch;
	public float	prevSquidPitch;
	public float	squidYaw;
	public float	prevSquidYaw;
	public float squidRotation;
	public float prevSquidRotation;
	public float	tentacleAngle;
	public float	prevTentacleAngle;
	private float	randomMotionSpeed;
	private float	rotationVelocity;
	private float	yawSpeed;
	private float	randomMotionVecX;
	private float	randomMotionVecY;
	private float	randomMotionVecZ;

	public EntityBlooper(World world)
	{
		super(world);

		func_70105_a(0.95F, 0.95F);
		// Stroke speed ranges over about 0.1 to 0.2 radians per tick, so one full cycle lasts
		// roughly 31 to 63 ticks.
		rotationVelocity = 1.0F / (field_70146_Z.nextFloat() + 1.0F) * 0.2F;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	protected String func_70639_aQ()
	{
		return null;
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	protected String func_70621_aR()
	{
		return null;
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected String func_70673_aS()
	{
		return null;
	}

	/**
	 * Returns the volume for the sounds this mob makes.
	 */
	protected float func_70599_aP()
	{
		return 0.4F;
	}

	/**
	 * Returns the item ID for the item the mob drops on death.
	 */
	protected int getDropItemId()
	{
		return 0;
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Drops between one and three (plus looting) ink sacs.
	 */
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		// nextInt(3 + looting) yields 0..2+looting, so the +1 gives one to three sacs with
		// no looting and one to five at level 2.
		int count = field_70146_Z.nextInt(3 + looting) + 1;

		for (int i = 0; i < count; i++)
		{
			func_70099_a(new ItemStack(Items.field_151100_aR, 1, 0), 0.0F);
		}
	}

	/**
	 * Checks for water using the bounding box lowered by 0.6.
	 */
	public boolean func_70090_H()
	{
		return field_70170_p.func_72918_a(field_70121_D.func_72314_b(0.0D, -0.6000000238418579D, 0.0D), Material.field_151586_h, this);
	}

	/**
	 * Updates the tentacle animation and the swimming or sinking motion.
	 */
	public void func_70636_d()
	{
		super.func_70636_d();
		prevSquidPitch = squidPitch;
		prevSquidYaw = squidYaw;
		prevSquidRotation = squidRotation;
		prevTentacleAngle = tentacleAngle;
		squidRotation += rotationVelocity;

		// Keeps squidRotation within one full turn; once in ten wraps the stroke speed is
		// rerolled, so each squid keeps a fairly steady rhythm.
		if (squidRotation > 6.2831855F)
		{
			squidRotation -= 6.2831855F;
			if (field_70146_Z.nextInt(10) == 0)
			{
				rotationVelocity = 1.0F / (field_70146_Z.nextFloat() + 1.0F) * 0.2F;
			}
		}

		if (func_70090_H())
		{
			float value;

			// The first half of the cycle is the stroke: tentacles open on a sin(v*v*pi) curve,
			// and past three quarters of it the thrust resets to full.
			if (squidRotation < 3.1415927F)
			{
				value = squidRotation / 3.1415927F;
				tentacleAngle = MathHelper.func_76126_a(value * value * 3.1415927F) * 3.1415927F * 0.25F;

				if (value > 0.75D)
				{
					randomMotionSpeed = 1.0F;
					yawSpeed = 1.0F;
				}
				else
				{
					yawSpeed *= 0.8F;
				}
			}
			else
			{
				// During the second half the tentacles stay closed and the thrust decays by 10% a
				// tick, so the squid glides to a stop.
				tentacleAngle = 0.0F;
				randomMotionSpeed *= 0.9F;
				yawSpeed *= 0.99F;
			}

			if (!field_70170_p.field_72995_K)
			{
				// Motion is set only on the server; clients get it from sync, and this keeps the
				// two sides from each writing their own random velocity.
				field_70159_w = randomMotionVecX * randomMotionSpeed;
				field_70181_x = randomMotionVecY * randomMotionSpeed;
				field_70179_y = randomMotionVecZ * randomMotionSpeed;
			}

			value = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			// Body yaw eases a tenth of the way toward the heading each tick rather than snapping
			// to it.
			field_70761_aq += (-((float) Math.atan2(field_70159_w, field_70179_y)) * 180.0F / 3.1415927F - field_70761_aq) * 0.1F;
			field_70177_z = field_70761_aq;
			squidYaw += 3.1415927F * yawSpeed * 1.5F;
			squidPitch += (-((float) Math.atan2(value, field_70181_x)) * 180.0F / 3.1415927F - squidPitch) * 0.1F;
		}
		else
		{
			// Out of water the tentacles just flap with |sin|, and the squid falls with gravity
			// 0.08 and drag 0.98 while its pitch drifts toward -90.
			tentacleAngle = MathHelper.func_76135_e(MathHelper.func_76126_a(squidRotation)) * 3.1415927F * 0.25F;

			if (!field_70170_p.field_72995_K)
			{
				field_70159_w = 0.0D;
				field_70181_x -= 0.08D;
				field_70181_x *= 0.9800000190734863D;
				field_70179_y = 0.0D;
			}

			squidPitch = (float) (squidPitch + (-90.0F - squidPitch) * 0.02D);
		}
	}

	/**
	 * Moves the entity based on the specified heading. Args: strafe, forward
	 */
	public void func_70612_e(float strafe, float forward)
	{
		this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	/**
	 * Picks a new random swimming direction now and then; stops moving after
	 * being idle for too long.
	 */
	protected void func_70626_be()
	{
		++field_70708_bq;

		// After more than 100 idle ticks the squid stops picking directions; func_70623_bb may
		// reset the counter or despawn it.
		if (field_70708_bq > 100)
		{
			randomMotionVecX = randomMotionVecY = randomMotionVecZ = 0.0F;
		}
		else if (field_70146_Z.nextInt(50) == 0 || !field_70171_ac || randomMotionVecX == 0.0F && randomMotionVecY == 0.0F && randomMotionVecZ == 0.0F)
		{
			float angle = field_70146_Z.nextFloat() * 3.1415927F * 2.0F;
			randomMotionVecX = MathHelper.func_76134_b(angle) * 0.2F;
			// Vertical drift is uniform in -0.1 to 0.1, while horizontal speed is always 0.2.
			randomMotionVecY = -0.1F + field_70146_Z.nextFloat() * 0.2F;
			randomMotionVecZ = MathHelper.func_76126_a(angle) * 0.2F;
		}

		func_70623_bb();
	}

	/**
	 * Only spawns between heights 45 and 63.
	 */
	public boolean func_70601_bi()
	{
		return field_70163_u > 45.0D && field_70163_u < 63.0D && super.func_70601_bi();
	}

	/**
	 * Called to interact with the entity. A fishing net catches it as an item,
	 * a named name tag gives it that name.
	 *
	 * @param player
	 *            The player with which the entity is interacting.
	 * @return Always true.
	 */
	public boolean func_70085_c(EntityPlayer player)
	{
		ItemStack item = player.field_71071_by.func_70448_g();

		if (item != null && item.func_77973_b() == FantasticItems.fishingNet)
		{
			ItemStack squid = new ItemStack(FantasticItems.squid, 1);
			// The whole damage value is applied as one hit, and creative players take none.
			int damage = 100;
			if (func_94056_bM())
			{
				squid.func_151001_c(func_94057_bL());
			}
			EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, squid);
			if (!this.field_70170_p.field_72995_K)
				this.field_70170_p.func_72838_d(entityitem);
			if (!player.field_71075_bZ.field_75098_d)
				item.func_77972_a(damage, player);
			// Dies on both sides, but only the server spawns the item, so it is never duplicated.
			func_70106_y();
		}
		else if (item != null && item.func_77973_b() == Items.field_151057_cb && item.func_82837_s())
		{
			func_94058_c(item.func_82833_r());
			// The name tag is used up only when it carries a custom name.
			--item.field_77994_a;
		}

		return true;
	}
}
