// Stand-in: the game server's world.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	final String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Ignores type and always makes a Firework, unlike Bukkit.
	 */
	public Firework spawn(Location location, Class<Firework> type) { return new Firework(location); }
	public void createExplosion(Location location, float power, boolean setFire) { System.out.println("explosion of power " + power + " at " + location + (setFire ? ", setting fire" : "")); }
	public void playEffect(Location location, Effect effect, int data) { System.out.println("effect " + effect + " (" + data + ") at " + location); }
}
