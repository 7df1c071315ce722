// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material, written for this project from the mod's calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151586_h = new Material(false, true);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151578_c = new Material(true, false);
	public static final Material field_151595_p = new Material(true, false);
	public static final Material field_151571_B = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151585_k = new Material(false, true);

	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Minecraft's Material takes a map colour here, while this stub takes the solid and
	 * replaceable flags directly.
	 */
	public Material(boolean solid, boolean replaceable) {
		this.solid = solid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
