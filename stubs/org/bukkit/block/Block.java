// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	Material type; String[] lines;
	public Block(Material type, String... lines) { this.type = type; this.lines = lines; }
	public Material getType() { return type; }
	/**
	 * Typed Object here, not BlockState as in Bukkit.
	 */
	public Object getState() { return type == Material.SIGN ? new Sign(this) : this; }
	public String toString() { return String.join(" | ", lines); }
}
