// Stand-in for Minecraft 1.7.10's net.minecraft.util.ResourceLocation, written for this project from the mod's calls.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	/** Parses "domain:path"; without a colon the domain is "minecraft". */
	public ResourceLocation(String location) {
		int colon = location.indexOf(':');
		if (colon >= 0) {
			// The domain is kept as written; Minecraft lowercases it.
			this.domain = colon > 0 ? location.substring(0, colon) : "minecraft";
			this.path = location.substring(colon + 1);
		} else {
			this.domain = "minecraft";
			this.path = location;
		}
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ResourceLocation)) {
			return false;
		}
		ResourceLocation other = (ResourceLocation) o;
		return domain.equals(other.domain) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * domain.hashCode() + path.hashCode();
	}
}
