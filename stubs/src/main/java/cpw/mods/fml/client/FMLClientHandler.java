// Stand-in for Forge's cpw.mods.fml.client.FMLClientHandler, written for this project from the mod's calls.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	private FMLClientHandler() {
	}

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	/** The shared client, the same as Minecraft.func_71410_x(). */
	public Minecraft getClient() {
		return Minecraft.func_71410_x();
	}
}
