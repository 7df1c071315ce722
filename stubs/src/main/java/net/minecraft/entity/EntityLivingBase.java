// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase, written for this project from the mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes;
	private final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();
	private float health;
	public float field_70702_br;
	public float field_70701_bs;
	public float field_70761_aq;
	protected int field_70708_bq;
	protected boolean field_70703_bu;

	/** Applies the attributes (max health first) and starts at full health. */
	public EntityLivingBase(World world) {
		super(world);
		attributes = new LinkedHashMap<IAttribute, IAttributeInstance>();
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_70088_a() {
	}

	protected final void registerAttribute(IAttribute attribute) {
		attributes.put(attribute, new IAttributeInstance(attribute));
	}

	protected void func_110147_ax() {
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** The entity's instance of the attribute, or null when it has none. */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	/** Lowers health by the amount; at 0 the entity dies. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F)
			return false;
		// There is no hurt cooldown and no armour or potion reduction, unlike Minecraft; every hit
		// takes the full amount.
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (!field_70170_p.field_72995_K)
			func_70628_a(true, 0);
	}

	protected void func_70628_a(boolean recentlyHit, int looting) {
	}

	protected void func_70069_a(float distance) {
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected String func_70621_aR() {
		return null;
	}

	protected String func_70673_aS() {
		return null;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public int func_70658_aO() {
		return 0;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public ItemStack func_70694_bm() {
		return func_71124_b(0);
	}

	/** 0 the held item, 1 boots, 2 legs, 3 chest, 4 helmet. */
	public ItemStack func_71124_b(int slot) {
		return null;
	}

	public void func_70637_d(boolean jumping) {
		field_70703_bu = jumping;
	}

	protected boolean func_70650_aV() {
		return false;
	}

	protected void func_70619_bc() {
	}

	protected void func_70626_be() {
		++field_70708_bq;
	}

	public boolean func_70104_M() {
		return !field_70128_L;
	}

	protected void func_82167_n(Entity entity) {
	}

	public void func_70690_d(PotionEffect effect) {
		effects.put(effect.func_76456_a(), effect);
	}

	public void func_82170_o(int id) {
		effects.remove(id);
	}

	public boolean func_82165_m(int id) {
		return effects.containsKey(id);
	}

	/** Counts each potion effect down and drops those that ran out. */
	protected void func_70679_bo() {
		for (Integer id : new ArrayList<Integer>(effects.keySet()))
			if (!effects.get(id).func_76455_a())
				effects.remove(id);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		func_70679_bo();
		func_70636_d();
		// Removed on the same tick that health reaches 0, unlike Minecraft, which plays a death
		// animation first.
		if (health <= 0.0F)
			func_70106_y();
	}

	/** On the server the AI (or the old-style action update) runs; then the entity moves and touches others. */
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K) {
			if (func_70650_aV())
				func_70619_bc();
			else
				func_70626_be();
		}
		// Jumping in water does nothing here, unlike Minecraft, which lifts the entity a little.
		if (field_70703_bu && field_70122_E && !func_70090_H())
			field_70181_x = 0.42D;
		func_70612_e(field_70702_br, field_70701_bs);
		List<Entity> near = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D));
		for (Entity entity : near)
			if (entity.func_70104_M())
				func_82167_n(entity);
	}

	/** Moves by the motion: in water slowed and sinking a little, on land under gravity and friction. */
	public void func_70612_e(float strafe, float forward) {
		if (func_70090_H()) {
			func_70060_a(strafe, forward, 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.8D;
			field_70181_x *= 0.8D;
			field_70179_y *= 0.8D;
			field_70181_x -= 0.02D;
		} else {
			func_70060_a(strafe, forward, field_70122_E ? 0.1F : 0.02F);
			func_70091_d(field_70159_w, field_70181_x, field_70179_y);
			float friction = field_70122_E ? 0.546F : 0.91F;
			field_70159_w *= friction;
			field_70179_y *= friction;
			field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		}
	}

	/** Adds motion along the facing (forward) and across it (strafe). */
	public void func_70060_a(float strafe, float forward, float speed) {
		float yaw = field_70177_z * (float) Math.PI / 180.0F;
		float sin = MathHelper.func_76126_a(yaw), cos = MathHelper.func_76134_b(yaw);
		field_70159_w += (strafe * cos - forward * sin) * speed;
		field_70179_y += (forward * cos + strafe * sin) * speed;
	}

	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74776_a("HealF", health);
	}

	public void func_70037_a(NBTTagCompound nbt) {
		if (nbt.func_74764_b("HealF"))
			func_70606_j(nbt.func_74760_g("HealF"));
	}
}
