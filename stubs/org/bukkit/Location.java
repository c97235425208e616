// Stand-in: the game server's location.
package org.bukkit;

/**
 * Keeps no yaw or pitch, unlike Bukkit's Location.
 */
public class Location {
	final World world;
	double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	@Override public Location clone() { return new Location(world, x, y, z); }
	@Override public String toString() { return world.getName() + " " + x + "," + y + "," + z; }
}
