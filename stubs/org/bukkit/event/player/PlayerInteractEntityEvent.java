// Stand-in: the game server's right-click event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent {
	final Player player;
	final Player clicked;

	public PlayerInteractEntityEvent(Player player, Player clicked) { this.player = player; this.clicked = clicked; }
	public Player getPlayer() { return player; }
	/**
	 * Always a Player here, while Bukkit returns any Entity.
	 */
	public Player getRightClicked() { return clicked; }
}
