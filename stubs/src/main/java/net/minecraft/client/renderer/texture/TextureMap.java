// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureMap, written for this project from the mod's calls.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {
	/** The registered icons by name, in registration order. */
	public final Map<String, IIcon> icons = new LinkedHashMap<>();

	public TextureMap() {
	}

	/** Returns the icon of that name, registering it the first time. */
	@Override
	public IIcon func_94245_a(String name) {
		return icons.computeIfAbsent(name, Icon::new);
	}

	private static final class Icon implements IIcon {
		private final String name;

		Icon(String name) {
			this.name = name;
		}

		@Override
		public String func_94215_i() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
