/*
 * Drives a water mob that swims between random points in liquid, flees nearby players, and can
 * take a fishing hook that it then drags while trying to escape. Each call to func_70619_bc
 * branches on func_70090_H. In that branch it keeps up the link to a hook, looks for hooks with
 * lookForBobber, flees with setEscape, steers with approachTarget and picks new points with
 * findRandomTarget; in the other branch it only hops. The hook link is held both in data slot 22
 * of field_70180_af and in the hook's field_146043_c, and getBobber rewrites the latter on every
 * lookup. The render size in slot 21 sets fillet drops, net drops, net wear and timer lengths.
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

/**
 * Steering state lives in plain fields that are never written to NBT. The values that func_70088_a
 * registers in slots 17, 19, 21 and 22 of field_70180_af hold the out-of-water value, the value
 * getTexture returns, the render size and the hook ID.
 */
public class EntityTuna extends EntityWaterMob
{
    /**
     * The point approachTarget steers toward; null means no target. It is cleared once reached, or
     * when its block is not a BlockLiquid.
     */
    private Vec3 currentSwimTarget;
    
    /**
     * The orbit point below a hook that lookForBobber finds while ignoreTimer is still running;
     * while set, it replaces currentSwimTarget each tick.
     */
    private Vec3 bobberTarget;
    
    /**
     * Decides whether a found hook is circled (timer above 0) or grabbed (0 or below). It starts
     * at 500 times the render size and restarts at 200 times it, so a size of 1.3 gives 650, then
     * 260.
     */
    private int ignoreTimer;
    
    /**
     * Calls left before setEscape with Jump adds a large upward push; it starts at 60 and goes
     * back to 60 after each push.
     */
    private int jumpTimer;
    
    /**
     * The speed passed to approachTarget: setEscape sets it to 2, and a newly found random target
     * sets it to 1.
     */
    public int extraSpeed;
    
    boolean isBobber;
    
    public boolean outOfWater;
    
    /**
     * Shared by all instances; it supplies the starting size, drop counts, hop nudges and random
     * offsets.
     */
    private static Random rand = new Random();
    
    /**
     * Saved and loaded under HasNotSpawned; within this class only its accessors touch it.
     */
    private boolean hasNotSpawned;
    
    /**
     * Picks a size index from 0 to 4 at random.
     */
    public EntityTuna(World world)
    {
        this(world, rand.nextInt(5));
    }
    
    /**
     * setPreRenderSize must run before ignoreTimer is computed, because the timer reads the size
     * back from slot 21. Example: index 2 gives 0.8 and a timer of 400. An index outside 0 to 4
     * leaves slot 21 untouched.
     */
    public EntityTuna(World world, int size)
    {
        super(world);
        jumpTimer = 60;
        extraSpeed = 1;
        hasNotSpawned = true;
        this.setPreRenderSize(size);
        ignoreTimer = (int)(500.0F * this.getRenderSize());
        this.func_70661_as().func_75491_a(false);
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.4D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
        this.field_70158_ak = true;
        this.func_70105_a(1.2F, 1.1F);
    }
    
    /**
     * Maps index 0 to 4 onto render sizes 0.25, 0.5, 0.8, 1.0 and 1.3; any other index changes
     * nothing.
     */
    private void setPreRenderSize(int size)
    {
        if (size == 0)
        {
            this.setRenderSize(0.25F);
        }
        if (size == 1)
        {
            this.setRenderSize(0.5F);
        }
        if (size == 2)
        {
            this.setRenderSize(0.8F);
        }
        if (size == 3)
        {
            this.setRenderSize(1.0F);
        }
        if (size == 4)
        {
            this.setRenderSize(1.3F);
        }
    }
    
    public boolean getHasNotSpawned()
    {
        return this.hasNotSpawned;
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
    
    /**
     * Sets two base attribute values after the parent has registered its attributes:
     * field_111267_a to 15 and field_111265_b to 10.
     */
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
    
    /**
     * Adds fillets after the parent's drops, 1 + rand.nextInt(n) with n from getNumberFromSize. A
     * 1.0 fish drops 1 to 4; a 0.25 fish matches no branch there, so n is 1 and it always drops 1.
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        super.func_70628_a(recentlyHit, looting);
        this.func_70099_a(new ItemStack(FantasticItems.filletRaw, 1 + rand.nextInt(this.getNumberFromSize())), 0.0F);
    }
    
    /**
     * Compares the exact float size: 0.35 gives 1, 0.5 gives 2, 0.8 gives 3, 1.0 gives 4, 1.3
     * gives 5 and 1.8 gives 10. Any other size keeps the default of 1, so rand.nextInt always gets
     * a positive bound.
     */
    protected int getNumberFromSize()
    {
        int number = 1;
        if (this.getRenderSize() == 0.35F)
        {
            number = 1;
        }
        if (this.getRenderSize() == 0.5F)
        {
            number = 2;
        }
        if (this.getRenderSize() == 0.8F)
        {
            number = 3;
        }
        if (this.getRenderSize() == 1.0F)
        {
            number = 4;
        }
        if (this.getRenderSize() == 1.3F)
        {
            number = 5;
        }
        if (this.getRenderSize() == 1.8F)
        {
            number = 10;
        }
        return number;
    }
    
    /**
     * Uses the same exact comparisons to get a second scale: 0.35 gives 0, 0.5 gives 0.2, 0.8
     * gives 0.4, 1.0 gives 0.8, 1.8 gives 1.2, and 1.3 or any unmatched size gives 1.0.
     */
    protected float getSizeFromRender()
    {
        float size = 1.0F;
        if (this.getRenderSize() == 0.35F)
        {
            size = 0.0F;
        }
        if (this.getRenderSize() == 0.5F)
        {
            size = 0.2F;
        }
        if (this.getRenderSize() == 0.8F)
        {
            size = 0.4F;
        }
        if (this.getRenderSize() == 1.0F)
        {
            size = 0.8F;
        }
        if (this.getRenderSize() == 1.3F)
        {
            size = 1.0F;
        }
        if (this.getRenderSize() == 1.8F)
        {
            size = 1.2F;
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
     * Resolves the ID in slot 22 through the world. A missing entity, or one that is not an
     * EntityFishHook, gives null. Each successful call also sets the hook's field_146043_c to this
     * fish, so every lookup claims the hook again.
     */
    public EntityFishHook getBobber()
    {
        if (field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook)
        {
            EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(this.getBobberID());
            efh.field_146043_c = this;
            return efh;
        }
        return null;
    }
    
    /**
     * -1 is the registered default, and it is also the value written whenever the link is dropped.
     */
    public int getBobberID()
    {
        return this.field_70180_af.func_75679_c(22);
    }
    
    public int getIsOutOfWater()
    {
        return this.field_70180_af.func_75679_c(17);
    }
    
    public void setIsOutOfWater(int value)
    {
        this.field_70180_af.func_75692_b(17, value);
    }
    
    public void setRenderSize(float size)
    {
        this.field_70180_af.func_75692_b(21, size);
    }
    
    /**
     * Writes only when FML reports the server side; on the client the call changes nothing. Before
     * storing the new ID it looks up the old hook. If that hook's field_146043_c is another
     * entity, that entity is cast to EntityTuna and told to drop its own link, and the hook is
     * pointed back at this fish.
     */
    public void setBobberID(int id)
    {
        if (FMLCommonHandler.instance().getEffectiveSide().isServer())
        {
            if (field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook)
            {
                EntityFishHook efh = (EntityFishHook) field_70170_p.func_73045_a(this.getBobberID());
                if (efh.field_146043_c != this)
                {
                    ((EntityTuna) efh.field_146043_c).setBobberID(-1);
                    efh.field_146043_c = this;
                }
            }
            this.field_70180_af.func_75692_b(22, id);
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
     * Registers the four slots with their defaults: 0 for slot 17, 0 for slot 19, 0.0F for the
     * render size and -1 for the hook ID. The getters and setters above depend on these types: int
     * for 17, 19 and 22, and float for 21.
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
    
    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74776_a("RenderSize", this.getRenderSize());
        tag.func_74757_a("HasNotSpawned", this.getHasNotSpawned());
        tag.func_74768_a("isOutOfWater", this.getIsOutOfWater());
    }
    
    /**
     * Loading overwrites the size the constructor rolled at random, so a reloaded fish keeps its
     * saved size.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.setRenderSize(tag.func_74760_g("RenderSize"));
        this.setHasNotSpawned(tag.func_74767_n("HasNotSpawned"));
        this.setIsOutOfWater(tag.func_74762_e("isOutOfWater"));
    }
    
    /**
     * Besides moving the entity, this gives currentSwimTarget the first position received, so
     * approachTarget has a point from the start; later calls leave an existing target alone.
     */
    @Override
    public void func_70107_b(double x, double y, double z)
    {
        super.func_70107_b(x, y, z);
        if (this.currentSwimTarget == null)
        {
            this.currentSwimTarget = Vec3.func_72443_a(x, y, z);
        }
    }
    
    /**
     * Carries the hook owner from one tick to the next. func_70619_bc reads the previous tick's
     * value before rebuilding it, and lookForBobber also writes it.
     */
    EntityPlayer playerThatsFishing = null;
    
    /**
     * The link checks run before steering so that stale hooks are dropped first. findRandomTarget
     * runs last, so a point chosen in this tick is only steered toward on the next call.
     */
    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Drops the link once the hook's owner has nothing left in field_71104_cf.
        if (this.getBobber() != null)
        {
            if (getBobber().field_146042_b != null)
            {
                if (getBobber().field_146042_b.field_71104_cf == null)
                {
                    this.setBobberID(-1);
                }
            }
        }
        // This branch writes 1 to slot 17 and the other branch writes 0.
        if (this.func_70090_H())
        {
            this.setIsOutOfWater(1);
            // Unlinks when there is no hook, the hook has no owner, or field_70128_L is set on the
            // hook or its owner.
            if (this.getBobber() == null || getBobber().field_146042_b == null || this.getBobber().field_70128_L
                    || getBobber().field_146042_b.field_70128_L)
            {
                this.setBobberID(-1);
                this.bobberTarget = null;
            }
            // Uses the player from the previous tick. Once ignoreTimer has run out, that player's
            // unclaimed hook is taken, its ID stored, and the player's field_71104_cf pointed at
            // the resolved hook.
            if (ignoreTimer <= 0 && playerThatsFishing != null)
            {
                if (playerThatsFishing.field_71104_cf != null)
                {
                    if (playerThatsFishing.field_71104_cf.field_146043_c == null)
                    {
                        playerThatsFishing.field_71104_cf.field_146043_c = this;
                        this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
                        playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf = this.getBobber();
                    }
                }
            }
            // Rebuilt from scratch each tick: the current hook's owner, or null.
            playerThatsFishing = null;
            EntityPlayer avoidPlayer = null;
            if (this.getBobber() != null)
            {
                playerThatsFishing = getBobber().field_146042_b;
            }
            if (playerThatsFishing != null)
            {
                if (playerThatsFishing.field_71104_cf == null)
                {
                    playerThatsFishing = null;
                    this.setBobberID(-1);
                    this.bobberTarget = null;
                }
            }
            // While the fish is hooked, the ID is stored again from the player's hook and
            // ignoreTimer is forced to 0, so the check below restarts it at once.
            if (playerThatsFishing != null)
            {
                this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
                ignoreTimer = 0;
                this.bobberTarget = null;
            }
            // Example: a timer at 0 with a size of 0.8 restarts at 160, and any orbit point is
            // dropped.
            if (ignoreTimer <= 0)
            {
                ignoreTimer = (int) (200.0F * this.getRenderSize());
                this.bobberTarget = null;
            }
            // Only an unhooked fish searches and flees. func_72890_a is asked with a range of 6.0,
            // and any player it returns becomes the one setEscape flees from.
            if (playerThatsFishing == null)
            {
                if (this.getBobber() == null)
                {
                    lookForBobber(field_70165_t, field_70163_u, field_70161_v);
                }
                if (playerThatsFishing == null && this.getBobber() != null)
                {
                    playerThatsFishing = getBobber().field_146042_b;
                }
                if (field_70170_p.func_72890_a(this, 6.0D) != null)
                {
                    avoidPlayer = field_70170_p.func_72890_a(this, 6.0D);
                    this.setEscape(avoidPlayer, field_70165_t, field_70163_u, field_70161_v, false);
                }
            }
            // An orbit point overrides the swim target and uses up one unit of ignoreTimer per
            // tick. Circling therefore ends at 0, and lookForBobber can then grab the hook.
            if (this.bobberTarget != null)
            {
                this.currentSwimTarget = bobberTarget;
                ignoreTimer--;
            }
            if (this.currentSwimTarget != null)
            {
                approachTarget(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.extraSpeed);
            }
            // When func_147437_c is false for both the block one above and the block two above, a
            // small extra upward velocity is added on top of the one approachTarget adds.
            if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) + 1, MathHelper.func_76128_c(this.field_70161_v)))
            {
                if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) + 2, MathHelper.func_76128_c(this.field_70161_v)))
                {
                    this.field_70181_x += 0.016082899644970894D;
                }
            }
            // Not forced, so a fish whose hook names it and has an owner starts escaping from that
            // owner here.
            this.findRandomTarget(field_70165_t, field_70163_u, field_70161_v, false);
        } else
        {
            // Out of that branch the fish only hops. Jumping is switched on, and while
            // field_70122_E is true each horizontal axis gets a nudge equal to the difference of
            // two values in [0, 0.1), so between -0.1 and 0.1.
            this.setIsOutOfWater(0);
            this.func_70637_d(true);
            if(this.field_70122_E){
                this.func_70024_g(0.1D*rand.nextDouble()-0.1D*rand.nextDouble(), 0.0D, 0.1D*rand.nextDouble()-0.1D*rand.nextDouble());
            }
        }
    }
    
    /**
     * Requires currentSwimTarget to be non-null; the caller checks this. The aim point is the
     * target block's centre, +0.5 on x and z and +0.1 on y. Velocity eases toward the unit
     * direction, scaled by 0.5 horizontally and 0.7 vertically, at 0.05 per speed step. Example:
     * with speed 1, field_70159_w at 0 and a target straight along +x, it becomes 0.025; with
     * speed 2 it becomes 0.05.
     */
    private void approachTarget(double X, double Y, double Z, int speed)
    {
        Vec3 direction = Vec3.func_72443_a(this.currentSwimTarget.field_72450_a + 0.5D - X, this.currentSwimTarget.field_72448_b + 0.1D - Y, this.currentSwimTarget.field_72449_c + 0.5D - Z).func_72432_b();
        this.field_70159_w += (direction.field_72450_a * 0.5D - this.field_70159_w) * 0.05000000149011612D * speed;
        this.field_70181_x += (direction.field_72448_b * 0.699999988079071D - this.field_70181_x) * 0.05000000149011612D * speed;
        this.field_70179_y += (direction.field_72449_c * 0.5D - this.field_70179_y) * 0.05000000149011612D * speed;
        // Yaw follows the new velocity, minus 90 degrees. The difference passed through
        // func_76142_g is added in full, so the turn happens in one step.
        float targetYaw = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
        float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
        this.field_70701_bs = 0.15F * speed;
        this.field_70177_z += yawDelta;
        this.field_70181_x += 0.016082899644970894D;
        // A linked hook is moved onto the fish on each call, and this is how the fish drags it.
        if(getBobber() != null)
        {
            getBobber().func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
        // The target is dropped when func_72445_d from the truncated position is below 3.0, or
        // when its block is not a BlockLiquid, so a point that lies in air or solid ground is
        // abandoned.
        Block targetBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(this.currentSwimTarget.field_72450_a), MathHelper.func_76128_c(this.currentSwimTarget.field_72448_b), MathHelper.func_76128_c(this.currentSwimTarget.field_72449_c));
        if (this.currentSwimTarget != null && ((this.currentSwimTarget.func_72445_d((int) X, (int) Y, (int) Z) < 3.0D) || targetBlock == null || !(targetBlock instanceof BlockLiquid)))
        {
            this.currentSwimTarget = null;
        }
    }
    
    /**
     * Points away from theAngler on the horizontal plane only, so yMovement always becomes 0 here.
     * Example: an angler straight toward -x gives (1, 0, 0) and xMovement 3; a diagonal gives
     * 0.707 times 3, rounded to 2 on both axes. The fish's own position becomes the target,
     * movementskip is zeroed, and a forced findRandomTarget runs at once.
     */
    private void setEscape(EntityPlayer theAngler, double X, double Y, double Z, boolean Jump)
    {
        Vec3 escapeDirection = Vec3.func_72443_a(X - theAngler.field_70165_t, 0.0D, Z - theAngler.field_70161_v).func_72432_b();
        xMovement = (int)Math.round(escapeDirection.field_72450_a * 3.0D);
        yMovement = (int)Math.round(escapeDirection.field_72448_b * 3.0D);
        zMovement = (int)Math.round(escapeDirection.field_72449_c * 3.0D);
        this.currentSwimTarget = Vec3.func_72443_a(X, Y, Z);
        movementskip = 0;
        findRandomTarget(X, Y, Z, true);
        // Set after findRandomTarget, which resets extraSpeed to 1 when it finds a point, so
        // escape always steers at speed 2.
        extraSpeed = 2;
        // With a non-air block above, the push is a small rise. Otherwise, and only with Jump,
        // jumpTimer counts down, and the 61st such call adds 0.74 upward.
        if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(X), MathHelper.func_76128_c(Y) + 1, MathHelper.func_76128_c(Z)))
        {
            this.field_70181_x += 0.03608290106058121D;
        } else
        {
            if (Jump)
            {
                jumpTimer--;
                if (jumpTimer < 0)
                {
                    this.field_70181_x += 0.7400000095367432;
                    jumpTimer = 60;
                }
            }
        }
    }
    
    /**
     * The offset from the given position that findRandomTarget tries first; xMovement of -1 means
     * there is no stored offset. movementskip counts calls until the next search.
     */
    int movementskip = 0;
    int xMovement = -1;
    int yMovement = -1;
    int zMovement = -1;
    
    /**
     * First shifts the stored offset. The (int) cast truncates each sine and cosine toward zero,
     * so those terms add 0 unless the value is exactly 1 or -1, while yMovement always drops by 4.
     * After setEscape stores (3, 0, 0), the first try is therefore (3, -4, 0).
     */
    private void findRandomTarget(double X, double Y, double Z, boolean force)
    {
        int slowTick = field_70173_aa / 20;
        xMovement += 5 * ((int)Math.sin(slowTick));
        zMovement += 5 * ((int)Math.cos(slowTick));
        yMovement -= 4;
        // Does nothing out of that branch. A non-forced call on a fish hooked by an owner becomes
        // setEscape with Jump, which calls back in forced, so the recursion stops after one level.
        if (this.func_70090_H())
        {
            movementskip--;
            if (!force && this.getBobber() != null)
            {
                if (this.getBobber().field_146043_c == this && this.getBobber().field_146042_b != null)
                {
                    setEscape(this.getBobber().field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
                    return;
                }
            }
            // Searches again after 0 to 14 more calls, with up to 20 tries. The first try reuses
            // the stored offset; after that each try draws x and z from -5 to 4 and y from -1 to
            // 0. A point counts only when both horizontal corners of the body width, at that
            // height, are BlockLiquid.
            if (movementskip <= 0)
            {
                movementskip = rand.nextInt(15);
                int randomWaterCheck = 0;
                // Blocks.field_150357_h serves as a not-found marker. It is restored after each
                // failed try, so the check after the loop accepts newPos only when a try broke
                // out.
                Block minCornerBlock = Blocks.field_150357_h;
                Block maxCornerBlock = Blocks.field_150357_h;
                Vec3 newPos = null;
                while (randomWaterCheck < 20)
                {
                    if (randomWaterCheck == 0 && xMovement != -1)
                    {
                        newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
                        minCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2.0F)));
                        maxCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2.0F)));
                        if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid)
                        {
                            break;
                        }
                        minCornerBlock = Blocks.field_150357_h;
                        maxCornerBlock = Blocks.field_150357_h;
                    }
                    randomWaterCheck++;
                    xMovement = rand.nextInt(10) - 5;
                    yMovement = rand.nextInt(2) - 1;
                    zMovement = rand.nextInt(10) - 5;
                    newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
                    minCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2.0F)));
                    maxCornerBlock = field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2.0F)));
                    if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid)
                    {
                        break;
                    }
                    minCornerBlock = Blocks.field_150357_h;
                    maxCornerBlock = Blocks.field_150357_h;
                }
                // If all 20 tries fail, the old target and extraSpeed stay as they were.
                if (minCornerBlock != Blocks.field_150357_h)
                {
                    this.currentSwimTarget = newPos;
                    this.extraSpeed = 1;
                }
                return;
            }
        }
    }
    
    float counter = 0.0f;
    
    /**
     * Scans entities in a copy of the bounding box widened by 1 plus three times each axis of the
     * normalised velocity; moving straight along x widens it by 4 on x and by 1 on y and z. With
     * ignoreTimer at 0 or below, an unclaimed hook is taken; otherwise the fish circles below it
     * and records its owner.
     */
    private void lookForBobber(double X, double Y, double Z)
    {
        Vec3 normalizer = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
        List list = field_70170_p.func_72839_b(this, this.field_70121_D.func_72329_c().func_72314_b(Math.abs(normalizer.field_72450_a * 3.0D) + 1.0D, Math.abs(normalizer.field_72448_b * 3.0D) + 1.0D, Math.abs(normalizer.field_72449_c * 3.0D) + 1.0D));
        for (int i = 0; i < list.size(); i++)
        {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityFishHook)
            {
                if (ignoreTimer <= 0)
                {
                    if (((EntityFishHook) entity).field_146043_c == null)
                    {
                        ((EntityFishHook) entity).field_146043_c = this;
                        // The ID is stored before getBobber is called on the next line, because
                        // that lookup reads it back.
                        this.setBobberID(entity.func_145782_y());
                        ((EntityFishHook) entity).field_146042_b.field_71104_cf = this.getBobber();
                    }
                } else
                {
                    // counter advances by 0.05 twice in this expression; x follows its sine and z
                    // its cosine, so the target circles 3 blocks below the hook.
                    bobberTarget = Vec3.func_72443_a(entity.field_70165_t + 3.0 * Math.sin(counter = (float) (counter + 0.05)), entity.field_70163_u - 3.0D, entity.field_70161_v + 3.0 * Math.cos(counter = (float) (counter + 0.05)));
                    // func_70619_bc uses this player on the next tick, once the timer has run out.
                    playerThatsFishing = ((EntityFishHook) entity).field_146042_b;
                }
            }
        }
    }
    
    //Collision
    @Override
    public boolean func_70067_L()
    {
        return true;
    }
    
    /**
     * Touching an unclaimed hook claims it straight away, whatever ignoreTimer holds, and starts a
     * jumping escape before the parent's push runs. setBobberID must come first because getBobber
     * resolves the ID it stores.
     */
    @Override
    protected void func_82167_n(Entity entity)
    {
        if(entity instanceof EntityFishHook){
            EntityFishHook efh = (EntityFishHook)entity;
            if(efh.field_146043_c == null)
            {
                this.setBobberID(efh.func_145782_y());
                this.getBobber().field_146043_c = this;
                efh.field_146042_b.field_71104_cf = this.getBobber();
                this.setEscape(efh.field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
            }
        }
        super.func_82167_n(entity);
    }
    
    //Interact
    @Override
	public boolean func_70085_c(EntityPlayer player)
    {
        // With the net held, the fish becomes an item chosen by exact render size: 0.25 tiny, 0.5
        // small, 0.8 medium, 1.0 big, 1.3 large, 1.8 legendary, and medium for any other size. The
        // net takes 1 to 6 points of wear to match, with 1 for unmatched sizes.
        ItemStack item = player.field_71071_by.func_70448_g();
        if (item != null)
        {
            if (item.func_77973_b() == FantasticItems.fishingNet)
            {
                ItemStack droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
                int damage = 1;
                if(getRenderSize() == 0.25F)
                {
                    droppedFish = new ItemStack(FantasticItems.tinyFish, 1);
                    damage = 1;
                }
                if(getRenderSize() == 0.5F)
                {
                    droppedFish = new ItemStack(FantasticItems.smallFish, 1);
                    damage = 2;
                }
                if(getRenderSize() == 0.8F)
                {
                    droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
                    damage = 3;
                }
                if(getRenderSize() == 1.0F)
                {
                    droppedFish = new ItemStack(FantasticItems.bigFish, 1);
                    damage = 4;
                }
                if(getRenderSize() == 1.3F)
                {
                    droppedFish = new ItemStack(FantasticItems.largeFish, 1);
                    damage = 5;
                }
                if(getRenderSize() == 1.8F)
                {
                    droppedFish = new ItemStack(FantasticItems.legendaryFish, 1);
                    damage = 6;
                }
                // Every netted fish item gets damage value 9, whatever its size, and receives the
                // entity's custom name when one is set.
                droppedFish.func_77964_b(9);
                if (this.func_94056_bM())
                {
                    droppedFish.func_151001_c(this.func_94057_bL());
                }
                EntityItem itemEntity = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, droppedFish);
                // The item is spawned only when field_72995_K is false, but the fish is removed on
                // both sides.
                if (!field_70170_p.field_72995_K)
                {
                    field_70170_p.func_72838_d(itemEntity);
                }
                // No wear is taken when field_75098_d is set on the player's capabilities.
                if (!player.field_71075_bZ.field_75098_d)
                {
                    item.func_77972_a(damage, player);
                }
                this.func_70106_y();
            }else{
                // The other item path: a field_151057_cb stack with func_82837_s true names the
                // fish with func_82833_r and uses up one item from the stack.
                if ((item.func_77973_b() == Items.field_151057_cb) && item.func_82837_s())
                {
                    this.func_94058_c(item.func_82833_r());
                    --item.field_77994_a;
                }
            }
        }
        // Returns true whatever is held, including nothing.
        return true;
    }
    
	/**
	 * Returns true only when func_94056_bM is false, the same check that decides whether a netted
	 * fish item gets the custom name.
	 */
	protected boolean func_70692_ba()
    {
        return !this.func_94056_bM();
    }
}
