// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public class Sign {
	Block block; String[] lines;
	Sign(Block block) { this.block = block; lines = block.lines.clone(); }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	/**
	 * Returns nothing, unlike Bukkit's boolean update().
	 */
	public void update() { block.lines = lines.clone(); }
}
