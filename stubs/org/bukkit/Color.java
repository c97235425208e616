// Stand-in: the game server's colours.
package org.bukkit;

public enum Color { ORANGE, AQUA }
