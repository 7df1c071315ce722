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

public class EntityFungus extends EntityWaterMob
{
    private Vec3 currentSwimTarget;
    private Vec3 bobberTarget;
    /**
     * Set in the constructor after setPreRenderSize, so it scales with the size picked for this
     * fungus.
     */
    private int ignoreTimer;
    private int jumpTimer = 60;
    /**
     * Stays 1 for normal swimming; setEscape raises it to 2, and a fresh random target in
     * findRandomTarget sets it back to 1.
     */
    public int extraSpeed = 1;
    boolean isBobber;
    public boolean outOfWater;
    private static Random rand = new Random();
    
    private boolean hasNotSpawned = true;    

    public EntityFungus(World world){
    	// rand.nextInt(5) gives 0 to 4, exactly the sizes setPreRenderSize maps.
    	this(world, rand.nextInt(5));
    }
    
    public EntityFungus(World world, int size)
    {
        super(world);
        this.setPreRenderSize(size);
        ignoreTimer = (int)(500 * getRenderSize());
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
     * A size outside 0 to 4 sets nothing, so the render size stays at its watcher value.
     */
    private void setPreRenderSize(int size){
    	if(size == 0){
    		this.setRenderSize(0.25F);
    	}
    	if(size == 1){
    		this.setRenderSize(0.50F);
    	}
    	if(size == 2){
    		this.setRenderSize(0.80F);
    	}
    	if(size == 3){
    		this.setRenderSize(1.00F);
    	}
    	if(size == 4){
    		this.setRenderSize(1.30F);
    	}
    }
    
    public boolean getHasNotSpawned(){
    	return hasNotSpawned;
    }
    
    public void setHasNotSpawned(boolean value){
    	hasNotSpawned = value;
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

    // The fungus makes no sounds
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
     * Drops raw fillets (more for bigger fungus) and some mushrooms.
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        super.func_70628_a(recentlyHit, looting);
        // nextInt needs a positive bound, so getNumberFromSize must never return 0 or less.
        this.func_70099_a(new ItemStack(FantasticItems.filletRaw, (1 + rand.nextInt(getNumberFromSize()))), 0.0F);
        // nextInt(2) yields a stack count of 0 or 1.
        this.func_70099_a(new ItemStack(Blocks.field_150337_Q, rand.nextInt(2)), 0.0F);
        this.func_70099_a(new ItemStack(Blocks.field_150338_P, rand.nextInt(2)), 0.0F);
    }
    
    /**
     * Render sizes are compared exactly as floats, and a value matching none of them keeps the
     * default. For example, 1.30F gives 5, so the fillet drop is 1 + nextInt(5), which is 1 to 5.
     * 0.25F is not listed, so it falls back to 1.
     */
    protected int getNumberFromSize(){
    	int number = 1;
    	if(getRenderSize() == 0.35F){number = 1;}
    	if(getRenderSize() == 0.50F){number = 2;}
    	if(getRenderSize() == 0.80F){number = 3;}
    	if(getRenderSize() == 1.00F){number = 4;}
    	if(getRenderSize() == 1.30F){number = 5;}
    	if(getRenderSize() == 1.8F) {number = 10;}
    	return number;
    }
    
    /**
     * Same exact float matching as getNumberFromSize; unmatched render sizes return 1.0F.
     */
    protected float getSizeFromRender(){
    	float size = 1.0F;
    	if(getRenderSize() == 0.35F){size = 0.0F;}
    	if(getRenderSize() == 0.50F){size = 0.2F;}
    	if(getRenderSize() == 0.80F){size = 0.4F;}
    	if(getRenderSize() == 1.00F){size = 0.8F;}
    	if(getRenderSize() == 1.30F){size = 1.0F;}
    	if(getRenderSize() == 1.80F){size = 1.2F;}
    	return size;
    }

    /**
     * Takes no fall damage.
     */
    protected void func_70069_a(float distance) {}

    /**
     * Called when the mob dies.
     */
    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
    }

    

	// Looks up the bobber by its synced ID and ties it to this fungus
	public EntityFishHook getBobber(){
		if(field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook){
		EntityFishHook efh = (EntityFishHook)(field_70170_p.func_73045_a(this.getBobberID()));
		efh.field_146043_c = this;
		return efh;
		}
		return null;
	}

    public int getBobberID(){
            return this.field_70180_af.func_75679_c(22);
    }
    
    public int getIsOutOfWater(){
            return this.field_70180_af.func_75679_c(17);
    }
    
    public void setIsOutOfWater(int value){
            // Only the server side writes the watcher value; on the client this call does nothing,
            // and the value arrives through entity data sync instead.
            if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
                    this.field_70180_af.func_75692_b(17, value);
            }
    }
  
    public void setTexture(int value){
            if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
                    this.field_70180_af.func_75692_b(19, value);
            }
    }
    
    public void setRenderSize(float size){
    	if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
                this.field_70180_af.func_75692_b(21, size);
        }
    }

    /**
     * Before storing the new id, the currently stored hook is checked. If another fungus holds it,
     * that fungus is released with -1 and the hook is re-tied to this one. The cast assumes any
     * other holder is an EntityFungus.
     */
    public void setBobberID(int value){
            if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
            	if(field_70170_p.func_73045_a(this.getBobberID()) instanceof EntityFishHook){
            		EntityFishHook efh = (EntityFishHook)(field_70170_p.func_73045_a(this.getBobberID()));
            		if(efh.field_146043_c != this){
            			((EntityFungus)efh.field_146043_c).setBobberID(-1);
	            		efh.field_146043_c = this;
            		}
            	}
            	this.field_70180_af.func_75692_b(22, value);
            }
    }

    public int getTexture(){
            return this.field_70180_af.func_75679_c(19);
    }
    
    public float getRenderSize(){
    	return this.field_70180_af.func_111145_d(21);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Watcher slots 17 (out-of-water flag), 19 (texture), 21 (render size) and 22 (bobber id)
        // must be registered here before any getter or setter uses them, and must not collide with
        // slots used by the parent classes.
        this.field_70180_af.func_75682_a(17, 0);
        this.field_70180_af.func_75682_a(19, 0);
        this.field_70180_af.func_75682_a(21, 0F);
        // A bobber id of -1 means no hook; the code sets -1 everywhere it releases one.
        this.field_70180_af.func_75682_a(22, -1);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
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

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // The NBT read goes through the server-only setters, so loading on the client side leaves
        // texture, size and out-of-water flag at their watcher values.
        setTexture(tag.func_74762_e("Texture"));
        setRenderSize(tag.func_74760_g("RenderSize"));
        setHasNotSpawned(tag.func_74767_n("HasNotSpawned"));
        setIsOutOfWater(tag.func_74762_e("isOutOfWater"));
    }

    /**
     * Sets the position. The first position set also becomes the initial swim target.
     */
    @Override
    public void func_70107_b(double x, double y, double z)
    {
        super.func_70107_b(x, y, z);
        // Only the first position set becomes the swim target; later teleports leave the current
        // target alone.
        if (this.currentSwimTarget == null)
        {
            this.currentSwimTarget = Vec3.func_72443_a(x, y, z);
        }
    }

    // The angler whose bobber this fungus is tied to or following
    EntityPlayer playerThatsFishing = null;

    @Override
    protected void func_70619_bc(){
            super.func_70619_bc();

            // Release the bobber once its angler no longer has a hook out
            if(getBobber() != null && getBobber().field_146042_b != null && getBobber().field_146042_b.field_71104_cf == null){
                    setBobberID(-1);
            }

            if(this.func_70090_H())
            {
                    this.setIsOutOfWater(1);

                    // Clean up the bobberTarget movement when the bobber or its angler is gone
                    if(getBobber() == null || getBobber().field_146042_b == null || getBobber().field_70128_L || getBobber().field_146042_b.field_70128_L) {
                            setBobberID(-1);
                            bobberTarget = null;
                    }

                    // If another player casted, be sure to reset the var for bobbers. Since this is being checked the entire time, the bobber gets set automatically.
                    if(ignoreTimer <= 0 && playerThatsFishing != null && playerThatsFishing.field_71104_cf != null && playerThatsFishing.field_71104_cf.field_146043_c == null){
                            playerThatsFishing.field_71104_cf.field_146043_c = this;
                            this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
                            playerThatsFishing.field_71104_cf.field_146042_b.field_71104_cf = this.getBobber();
                    }

                    // Clean up the given player and whether or not it should avoid them.
                    playerThatsFishing = null;
                    EntityPlayer avoidPlayer = null;
                    if(this.getBobber() != null){
                            playerThatsFishing = getBobber().field_146042_b;
                    }
                    if(playerThatsFishing != null && playerThatsFishing.field_71104_cf == null){
                            playerThatsFishing = null;
                            setBobberID(-1);
                            bobberTarget = null;
                    }
                    // While an angler's hook is tied to this fungus, the id is refreshed from that
                    // angler each tick. Zeroing the timer means the refill below runs on this same
                    // tick.
                    if(playerThatsFishing != null){
                            this.setBobberID(playerThatsFishing.field_71104_cf.func_145782_y());
                            ignoreTimer = 0; 
                            bobberTarget = null;
                    }
                    
                    // When the ignore timer has run out it is refilled in proportion to size:
                    // render size 1.0 gives 200 ticks, 0.5 gives 100. Any follow target is also
                    // dropped.
                    if(ignoreTimer <= 0){ignoreTimer = (int)(200 * getRenderSize()); bobberTarget = null;}

                    // Look for a bobber only if not ignoring one and not escaping a plyer's bobber.
                    if(playerThatsFishing == null){

                            // Fungus will look for a bobber, unless it already has one
                            if(getBobber() == null){
                                    lookForBobber(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                            }

                            // If the fungus has on in the world, it should remember who the player is
                            if(playerThatsFishing == null && getBobber() != null){
                                    playerThatsFishing = getBobber().field_146042_b;
                            }

                            // Escape any nearby player
                            if(field_70170_p.func_72890_a(this, 6.0D) != null){
                                    avoidPlayer = field_70170_p.func_72890_a(this, 6.0D);
                                    setEscape(avoidPlayer, this.field_70165_t, this.field_70163_u, this.field_70161_v, false);
                            }
                    }

                    // Set the target only if the player's bobber isn't there
                    if(bobberTarget != null){
                            currentSwimTarget = bobberTarget;
                            // The ignore timer only counts down on ticks where a follow target
                            // around a hook exists.
                            ignoreTimer -= 1;
                    }

                    // If there's a target, approach it
                    if(currentSwimTarget != null){
                            approachTarget(field_70165_t, field_70163_u, field_70161_v, extraSpeed);
                    }

                    // Gently bob up and down
                    if((!field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) +1, MathHelper.func_76128_c(this.field_70161_v))) && (!field_70170_p.func_147437_c(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u) +2, MathHelper.func_76128_c(this.field_70161_v)))){
                            this.field_70181_x += 0.016082899644970894D;
                    }

                    // Set target here becomes set location (or whichever location on its path it's at) + random movement. Only used when bobberTarget is NULL
                    findRandomTarget(this.field_70165_t, this.field_70163_u, this.field_70161_v, false);
            }
            else
            {
                    this.setIsOutOfWater(0);
                    //When out of water, fungus will use normal flying movement...
                    func_70637_d(true);
                    //...however, they should periodically move around
                    if(this.field_70122_E){
                            // On the ground the fungus gets a small random push each tick, each
                            // horizontal part between -0.1 and 0.1.
                            this.func_70024_g(0.10D * rand.nextDouble() - 0.10D * rand.nextDouble(), 0, 0.10D * rand.nextDouble() - 0.10D * rand.nextDouble());
                    }
            }
    }

    // Moves the fungus from the given position towards currentSwimTarget, scaled by the speed multiplier. Drops the target once reached or out of liquid.
    private void approachTarget(double X, double Y, double Z, int speed){
            // The target is aimed at the block centre (+0.5 on x and z, +0.1 on y). Each velocity
            // part eases 5% per tick, times speed, toward the unit direction scaled by 0.5 (0.7
            // vertically). With speed 2 it closes 10% of the gap per tick.
            Vec3 direction = Vec3.func_72443_a(this.currentSwimTarget.field_72450_a + 0.5D - X, this.currentSwimTarget.field_72448_b + 0.1D - Y, this.currentSwimTarget.field_72449_c + 0.5D - Z).func_72432_b();
            this.field_70159_w += (direction.field_72450_a * 0.5D - this.field_70159_w) * 0.05000000149011612D * speed;
            this.field_70181_x += (direction.field_72448_b * 0.699999988079071D - this.field_70181_x) * 0.05000000149011612D * speed;
            this.field_70179_y += (direction.field_72449_c * 0.5D - this.field_70179_y) * 0.05000000149011612D * speed;
            // atan2 gives the heading of horizontal motion in degrees; 90 is subtracted and the
            // wrapped difference is added to the yaw so the fungus faces its motion.
            float targetYaw = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) - 90.0F;
            float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
            this.field_70701_bs = 0.15F * speed;
            this.field_70177_z += yawDelta;

            // Gently bob up and down
            this.field_70181_x += 0.016082899644970894D;
            if(getBobber() != null){
                    // A tied hook is moved to the fungus position every tick, so the bobber
                    // follows the fish.
                    getBobber().func_70107_b(X, Y, Z);
            }

            // If the target is reached or no longer in liquid, get rid of it.
            Block targetBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.currentSwimTarget.field_72450_a), MathHelper.func_76128_c(this.currentSwimTarget.field_72448_b), MathHelper.func_76128_c(this.currentSwimTarget.field_72449_c));
            // The target is dropped when close to the truncated position, or when its block is not
            // liquid, so a null or non-liquid target never persists.
            if(currentSwimTarget != null && (currentSwimTarget.func_72445_d((int)X, (int)Y, (int)Z) < 3D || targetBlock == null || !(targetBlock instanceof BlockLiquid))){
                    currentSwimTarget = null;
            }
    }
    // Sets a swim target away from the given player's x,y,z and speeds up the fungus.
    // If there is no block above, it will jump when asked to (60 internal ticks before jumping again)
    private void setEscape(EntityPlayer player, double X, double Y, double Z, boolean alwaysSet){
            // The flee offset is the unit vector away from the player times 3, rounded per axis.
            // For example, (0.6, 0, 0.8) becomes (2, 0, 2).
            Vec3 escapeDirection = Vec3.func_72443_a(X - player.field_70165_t, Y - player.field_70163_u, Z - player.field_70161_v).func_72432_b();
            xMovement = (int)Math.round((escapeDirection.field_72450_a * 3));
            yMovement = (int)Math.round((escapeDirection.field_72448_b * 3));
            zMovement = (int)Math.round((escapeDirection.field_72449_c * 3));
            this.currentSwimTarget = Vec3.func_72443_a(X, Y, Z);
            // Zeroing movementskip lets the forced findRandomTarget call below pick a new target
            // at once.
            movementskip = 0;
            findRandomTarget(X,Y,Z, true);
            extraSpeed = 2;
            // A block above gives only a small upward push. In open air, jumps happen only when
            // alwaysSet is true, and jumpTimer must drop below zero first, so at most one 0.74
            // jump per 61 calls.
            if((!field_70170_p.func_147437_c(MathHelper.func_76128_c(X), MathHelper.func_76128_c(Y) +1, MathHelper.func_76128_c(Z)))){
                    this.field_70181_x += 0.026082899421453476D;
            } else if(alwaysSet){
                    jumpTimer--;
                    if(jumpTimer < 0){
                            this.field_70181_x += 0.7400000095367432D;
                            jumpTimer = 60;
                    }
            }
    }

    int movementskip = 0;
    int xMovement = -1;
    int yMovement = -1;
    int zMovement = -1;

    // This function finds a random move target by using the current targets as a starting place. Called every tick. Eventually, the path
    // will hit a wall and find alternative routes by simulating what's surrounding it.
    // It can be forced (used in escape), where it skips fleeing from the hooked bobber's angler.
    private void findRandomTarget(double X, double Y, double Z, boolean force) {
        // slowTick only changes every 20 ticks. Casting sin/cos to int truncates toward zero, so
        // for whole-number arguments only cos(0) adds anything (5, at slowTick 0). Otherwise x and
        // z are unchanged here while y keeps dropping by 5.
        int slowTick = field_70173_aa / 20;
        xMovement += (5* (int)Math.sin(slowTick));
        zMovement += (5* (int)Math.cos(slowTick));
        yMovement -= 5;

        if(this.func_70090_H()){
                movementskip--;
                // Unless forced, a fungus holding a hook keeps fleeing that hook's angler instead
                // of wandering; setEscape calls back here with force set, which stops the
                // recursion.
                if (!force && getBobber() != null && getBobber().field_146043_c == this && getBobber().field_146042_b != null){
                        setEscape(getBobber().field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
                } else if(movementskip <= 0){
                        //We don't care about the bobber
                        // The next random pick waits 0 to 14 in-water calls.
                        movementskip = rand.nextInt(15);
                        int randomWaterCheck = 0;
                        Block minCornerBlock = Blocks.field_150357_h;
                        Block maxCornerBlock = Blocks.field_150357_h;
                        Vec3 newPos = null;
                        // Up to 20 tries. The first reuses the current movement offsets; later
                        // tries use x and z in -5..4 and y in -1..0.
                        while (randomWaterCheck < 20)
                        {
                                if (randomWaterCheck == 0 && xMovement != -1)
    	                        {
    	                          newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
                                  // Two opposite corners of the entity width are sampled; both
                                  // must be liquid for the spot to be accepted.
                                  minCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2.0F)));
                                  maxCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2.0F)));

                                  if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) 
                                      break;
    	                        }
                                minCornerBlock = Blocks.field_150357_h;
                                maxCornerBlock = Blocks.field_150357_h;
                                randomWaterCheck++;
                                        xMovement = (rand.nextInt(10) - 5);
                    	                yMovement = (rand.nextInt(2) - 1);
                    	                zMovement = (rand.nextInt(10) - 5);
                    	                newPos = Vec3.func_72443_a(X + xMovement, Y + yMovement, Z + zMovement);
                                minCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a - (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c - (this.field_70130_N / 2.0F)));
                                maxCornerBlock = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(newPos.field_72450_a + (this.field_70130_N / 2.0F)), MathHelper.func_76128_c(newPos.field_72448_b), MathHelper.func_76128_c(newPos.field_72449_c + (this.field_70130_N / 2.0F)));

                                if (minCornerBlock instanceof BlockLiquid && maxCornerBlock instanceof BlockLiquid) 
                                    break;

                                // Resetting to the sentinel block after a failed try means that if
                                // all 20 fail, the check below leaves the current target
                                // unchanged.
                                minCornerBlock = Blocks.field_150357_h;
                                maxCornerBlock = Blocks.field_150357_h;
                        }
                        if (minCornerBlock != Blocks.field_150357_h){
                                this.currentSwimTarget = newPos;
                                extraSpeed = 1;
                        }
                }
        }
    }

	float counter = 0;
    // Searches nearby for fishing hooks: either latches onto a free one or circles below it while the ignore timer runs
    private void lookForBobber(double X, double Y, double Z){
            // Build the bounding box that it'll search in
    	Vec3 normalizer = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
            // The search box is the current box grown by 1 on each axis, plus up to 3 more along
            // the direction of motion.
            List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72329_c().func_72314_b(Math.abs(normalizer.field_72450_a * 3) + 1, Math.abs(normalizer.field_72448_b * 3) + 1, Math.abs(normalizer.field_72449_c * 3) + 1));

            // It runs through every entity in the search box
            for (int i = 0; i < list.size(); ++i){
                    Entity entity = (Entity)list.get(i);

                    // i.e. only fishing hooks
                    if (entity instanceof EntityFishHook)
                    {
                            // Only latch onto a bobber once the ignore timer has run out
                            if(ignoreTimer <= 0){
                                    // Only a hook that nobody holds is taken. The angler's own
                                    // hook reference is then pointed back at this bobber.
                                    if(((EntityFishHook)entity).field_146043_c == null){
                                            ((EntityFishHook)entity).field_146043_c = this;
                                            this.setBobberID(entity.func_145782_y());
                                            ((EntityFishHook)entity).field_146042_b.field_71104_cf = this.getBobber();
                                            //Follow a bobber
                                    }
                            } else{
                                    //Ignore a bobber, follow instead
                                    bobberTarget = Vec3.func_72443_a(entity.field_70165_t + 3*Math.sin(counter += 0.05), entity.field_70163_u - 3D, entity.field_70161_v - 3*Math.cos(counter += 0.05));
                                    // Remembering the angler makes the next tick skip the bobber
                                    // search and refresh the id from that angler's hook.
                                    playerThatsFishing = ((EntityFishHook)entity).field_146042_b;
                            }
                    }
            }
    }

    /**
     * Returns true if other entities can collide with this one.
     */
    @Override
    public boolean func_70067_L()
    {
        return true;
    }
    
    @Override
    protected void func_82167_n(Entity entity){
        // Touching a free hook ties it to this fungus immediately, whatever the ignore timer says,
        // and starts a flight from its angler.
        if (entity instanceof EntityFishHook){
            EntityFishHook efh = (EntityFishHook)entity;
            if(efh.field_146043_c == null){
                this.setBobberID(efh.func_145782_y());
                getBobber().field_146043_c = this;
                efh.field_146042_b.field_71104_cf = this.getBobber();
                setEscape(efh.field_146042_b, this.field_70165_t, this.field_70163_u, this.field_70161_v, true);
            }
        }
        super.func_82167_n(entity);
    }

    /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
     */
    @Override
    public boolean func_70085_c(EntityPlayer player) {
    	// A fishing net turns the fungus into a fish item chosen by render size and costs 1 to 6
    	// durability by size. Render sizes not listed keep the medium fish with cost 1.
    	ItemStack item = player.field_71071_by.func_70448_g();
    	if((item != null) && (item.func_77973_b() == FantasticItems.fishingNet)) {
    		ItemStack droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
    		int damage = 1;
    		if (this.getRenderSize() == 0.25F) {
    			droppedFish = new ItemStack(FantasticItems.tinyFish, 1);
    			damage = 1;
    		}
    		if (this.getRenderSize() == 0.50F) {
    			droppedFish = new ItemStack(FantasticItems.smallFish, 1);
    			damage = 2;
    		}
    		if (this.getRenderSize() == 0.80F) {
    			droppedFish = new ItemStack(FantasticItems.mediumFish, 1);
    			damage = 3;
    		}
    		if (this.getRenderSize() == 1.0F) {
    			droppedFish = new ItemStack(FantasticItems.bigFish, 1);
    			damage = 4;
    		}
    		if (this.getRenderSize() == 1.30F) {
    			droppedFish = new ItemStack(FantasticItems.largeFish, 1);
    			damage = 5;
    		}
    		if (this.getRenderSize() == 1.8F) {
    			droppedFish = new ItemStack(FantasticItems.legendaryFish, 1);
    			damage = 6;
    		}
            // Every item from the net gets metadata 13, and a custom name is carried over.
            droppedFish.func_77964_b(13);
            if (this.func_94056_bM())
            {
                droppedFish.func_151001_c(this.func_94057_bL());
            }

            EntityItem entityitem = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, droppedFish);
            // The item is spawned only on the server side, but the fungus is removed and the net
            // damaged on both sides.
            if(!this.field_70170_p.field_72995_K){
            	this.field_70170_p.func_72838_d(entityitem);
            }
    		// Creative mode players keep their net undamaged.
    		if (!player.field_71075_bZ.field_75098_d) {
    			item.func_77972_a(damage, player);
    		}
    		this.func_70106_y();
    	}
        else if ((item != null) && (item.func_77973_b() == Items.field_151057_cb)&&(item.func_82837_s()))
        {
            // A named name tag renames the fungus and is used up, even in creative mode.
            this.func_94058_c(item.func_82833_r());
            item.field_77994_a -= 1;
        }
        // Always reports the interaction as handled, even with an empty hand.
        return true;
    }

    protected boolean func_70692_ba()
    {
        // Named fungi never despawn.
        return !this.func_94056_bM();
    }
}
