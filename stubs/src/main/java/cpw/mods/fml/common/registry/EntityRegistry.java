// Stand-in for Forge/FML 1.7.10's cpw.mods.fml.common.registry.EntityRegistry, written for this project from the
// mod's calls: it keeps what is registered so it can be listed.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> ENTITIES = new LinkedHashMap<String, Class<? extends Entity>>();
	public static final Map<Class<? extends Entity>, Integer> IDS = new LinkedHashMap<Class<? extends Entity>, Integer>();

	/**
	 * Tracking range, update frequency and the velocity flag are ignored here; Forge uses them for
	 * tracking.
	 */
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		if (ENTITIES.containsKey(name) || IDS.containsValue(id))
			throw new IllegalArgumentException("entity " + name + " or id " + id + " registered twice");
		ENTITIES.put(name, entityClass);
		IDS.put(entityClass, id);
	}
}
