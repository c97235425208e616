// Stand-in: the game server's vector.
package org.bukkit.util;

public class Vector {
	final double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * No getY here, unlike Bukkit.
	 */
	public double getX() { return x; }
	public double getZ() { return z; }
	@Override public String toString() { return x + "," + y + "," + z; }
}
