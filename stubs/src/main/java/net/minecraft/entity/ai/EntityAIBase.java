// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAIBase, written for this project from the mod's calls.
package net.minecraft.entity.ai;

/**
 * Declares no methods, unlike Minecraft's version, which declares shouldExecute and the other task
 * hooks.
 */
public abstract class EntityAIBase {
}
