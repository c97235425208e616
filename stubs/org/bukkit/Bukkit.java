// Stand-in: the game server's static entry point.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	/**
	 * Fixed text, unlike Bukkit, which reports the running server's version.
	 */
	public static String getVersion() { return "stand-in server 1.0"; }
	public static void dispatchCommand(CommandSender sender, String line) { server.dispatchCommand(sender, line); }
	public static CommandSender getConsoleSender() { return server.console; }
}
