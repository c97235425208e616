// Stand-in: the game server's damage event.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {
	/**
	 * Only three causes and no damage amount, unlike Bukkit's event.
	 */
	public enum DamageCause { FALL, BLOCK_EXPLOSION, ENTITY_ATTACK }

	final Player entity;
	final DamageCause cause;
	boolean cancelled;

	public EntityDamageEvent(Player entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Player getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
