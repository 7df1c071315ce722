// Stand-in for Minecraft 1.7.10's net.minecraft.util.Vec3, written for this project from the mod's calls.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	protected Vec3(double x, double y, double z) {
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	/** The unit vector in this direction, or the zero vector for a (near) zero one. */
	public Vec3 func_72432_b() {
		double length = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return length < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}

	/** Distance from this point to the given one. */
	public double func_72445_d(double x, double y, double z) {
		double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
