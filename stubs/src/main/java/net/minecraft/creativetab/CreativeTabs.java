// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs, written for this project from the mod's calls.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	/** Every tab created since the last game start, in order. */
	public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

	private final String label;

	/**
	 * Takes no index, unlike Minecraft; tabs are appended in creation order.
	 */
	public CreativeTabs(String label) {
		this.label = label;
		TABS.add(this);
	}

	public String func_78013_b() {
		return label;
	}

	public abstract Item func_78016_d();
}
