// Stand-in: the game server's chat colours.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours, unlike Bukkit's full set.
	 */
	RED('c'), GOLD('6');

	final char code;

	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "§" + code; }
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "§$1"); }
}
