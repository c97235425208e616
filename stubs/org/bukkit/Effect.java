// Stand-in: the game server's effects.
package org.bukkit;

public enum Effect { MOBSPAWNER_FLAMES }
