// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

public class SignChangeEvent {
	public String[] lines;
	/**
	 * Holds lines only, with no player or block.
	 */
	public SignChangeEvent(String... lines) { this.lines = lines; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
