// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAIAvoidEntity, written for this project from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;

/** Held by the entity's task list; the stand-in runs no AI. */
public class EntityAIAvoidEntity extends EntityAIBase {
	public final EntityLiving field_75372_a;

	public EntityAIAvoidEntity(EntityCreature entity, Class avoid, float distance, double farSpeed, double nearSpeed) {
		field_75372_a = entity;
	}
}
