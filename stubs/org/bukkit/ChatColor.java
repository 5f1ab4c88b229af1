// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Holds only these ten of Bukkit's codes.
	 */
	AQUA('b'), GOLD('6'), BOLD('l'), YELLOW('e'), RESET('r'), DARK_RED('4'), GRAY('7'), DARK_GREEN('2'), GREEN('a'), WHITE('f');

	char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
