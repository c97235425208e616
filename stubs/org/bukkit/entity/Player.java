// Stand-in: the game server's player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	final String name;
	final List<String> permissions;
	Location location;
	Vector velocity = new Vector(0, 0, 0);

	public Player(String name, World world, List<String> permissions) { this.name = name; this.location = new Location(world, 0, 64, 0); this.permissions = permissions; }
	public String getName() { return name; }
	public World getWorld() { return location.getWorld(); }
	public Location getLocation() { return location.clone(); }
	public void teleport(Location location) { this.location = location; System.out.println(name + " is moved to " + location); }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; System.out.println(name + " flies at velocity " + velocity); }
	/**
	 * Only permissions named at join count, while Bukkit also applies permission defaults and
	 * operator status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + " sees] " + message); }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(name + " hears " + sound + " at " + location); }
}
