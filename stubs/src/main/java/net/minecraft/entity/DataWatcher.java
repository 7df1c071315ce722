// Stand-in for Minecraft 1.7.10's net.minecraft.entity.DataWatcher, written for this project from the mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Numbered value slots of an entity; a slot must be added once before it is written. */
public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void func_75682_a(int id, Object value) {
		// Any id and value type is accepted, unlike Minecraft, which rejects ids over 31 and
		// unknown value types.
		if (values.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id);
		values.put(id, value);
	}

	public void func_75692_b(int id, Object value) {
		if (!values.containsKey(id))
			throw new IllegalArgumentException("No data watcher slot " + id);
		values.put(id, value);
	}

	private Object get(int id) {
		if (!values.containsKey(id))
			throw new IllegalArgumentException("No data watcher slot " + id);
		return values.get(id);
	}

	public int func_75679_c(int id) {
		return (Integer) get(id);
	}

	public float func_111145_d(int id) {
		return (Float) get(id);
	}
}
