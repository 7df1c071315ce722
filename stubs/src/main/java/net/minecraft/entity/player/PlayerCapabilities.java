// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.PlayerCapabilities, written for this project from the mod's calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
