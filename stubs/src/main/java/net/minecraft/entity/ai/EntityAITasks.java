// Stand-in for Minecraft 1.7.10's net.minecraft.entity.ai.EntityAITasks, written for this project from the mod's calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** Holds an entity's AI tasks with their priorities. */
public class EntityAITasks {
	public final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();
	public final List<Integer> priorities = new ArrayList<Integer>();

	public void func_75776_a(int priority, EntityAIBase task) {
		priorities.add(priority);
		tasks.add(task);
	}
}
