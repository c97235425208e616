// Stand-in: the game server's firework.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	final Location location;
	FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) { this.location = location; }
	/**
	 * Returns the stored meta itself, while Bukkit returns a copy.
	 */
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; System.out.println("firework at " + location + ": " + meta); }
}
