// Stand-in: the game server's event listener.
package org.bukkit.event;

public interface Listener {
}
