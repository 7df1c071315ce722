// Stand-in for Minecraft 1.7.10's net.minecraft.init.Items, written for this project from the mod's calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151016_H = new Item().func_77655_b("sulphur");
	public static final Item field_151031_f = new Item().func_77655_b("bow");
	public static final Item field_151057_cb = new Item().func_77655_b("nameTag");
	public static final Item field_151100_aR = new Item().func_77655_b("dyePowder").func_77627_a(true);
}
