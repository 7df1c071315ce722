// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLiving, written for this project from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator;
	private String customName = "";

	public EntityLiving(World world) {
		super(world);
		navigator = new PathNavigate();
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111265_b);
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	protected String func_70639_aQ() {
		return null;
	}

	/** The AI's tick: the tasks are only held, so this ages the entity and checks despawning. */
	protected void func_70619_bc() {
		++field_70708_bq;
		func_70623_bb();
	}

	protected void func_70626_be() {
		super.func_70626_be();
		func_70623_bb();
	}

	/** A despawnable entity is removed once a player exists and is over 128 blocks away. */
	protected void func_70623_bb() {
		if (!func_70692_ba()) {
			field_70708_bq = 0;
			return;
		}
		EntityPlayer player = field_70170_p.func_72890_a(this, -1.0D);
		// Only the 128-block rule applies; Minecraft also despawns at random beyond 32 blocks and
		// resets the age when a player is near.
		if (player != null && player.func_70032_d(this) > 128.0F)
			func_70106_y();
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public boolean func_70601_bi() {
		return true;
	}

	public void func_94058_c(String name) {
		customName = name;
	}

	public String func_94057_bL() {
		return customName;
	}

	public boolean func_94056_bM() {
		return customName.length() > 0;
	}

	public final boolean func_130002_c(EntityPlayer player) {
		return func_70085_c(player);
	}

	protected boolean func_70085_c(EntityPlayer player) {
		return false;
	}

	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74778_a("CustomName", customName);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		customName = nbt.func_74779_i("CustomName");
	}
}
