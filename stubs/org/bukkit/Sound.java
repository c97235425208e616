// Stand-in: the game server's sounds.
package org.bukkit;

public enum Sound { ENTITY_FIREWORK_ROCKET_LAUNCH }
