// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAINearestAttackableTarget, written for this project from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;

/** Held by the entity's task list; the stand-in runs no AI. */
public class EntityAINearestAttackableTarget extends EntityAIBase {
	public final EntityLiving field_75372_a;

	public EntityAINearestAttackableTarget(EntityCreature entity, Class target, int chance, boolean checkSight) {
		field_75372_a = entity;
	}
}
