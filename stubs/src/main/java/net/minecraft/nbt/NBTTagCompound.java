// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagCompound, written for this project from the mod's calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** A named-value compound; a missing key reads as 0, false or "". */
public class NBTTagCompound {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/**
	 * Reads back only an int; Minecraft converts any numeric tag, booleans (stored as bytes)
	 * included, where this gives 0.
	 */
	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public float func_74760_g(String key) {
		Object value = values.get(key);
		return value instanceof Float ? (Float) value : 0.0F;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0.0D;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	public String func_74779_i(String key) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}
}
