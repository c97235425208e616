// Stand-in: the game server's hit event.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	final Player damager;

	public EntityDamageByEntityEvent(Player damager, Player entity, DamageCause cause) { super(entity, cause); this.damager = damager; }
	/**
	 * Always a Player here, while Bukkit's damager is any Entity.
	 */
	public Player getDamager() { return damager; }
}
