// Stand-in: the game server's firework data.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	final List<FireworkEffect> effects = new ArrayList<>();
	int power;

	public void addEffect(FireworkEffect effect) { effects.add(effect); }
	/**
	 * Unlike Bukkit, negative power is not rejected here.
	 */
	public void setPower(int power) { this.power = power; }
	@Override public String toString() { return effects + ", power " + power; }
}
