// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	String name; List<String> lore;
	public boolean hasDisplayName() { return name != null; }
	public void setDisplayName(String name) { this.name = name; }
	public boolean hasLore() { return lore != null; }
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Shares the lore list, unlike Bukkit's clone, which copies it.
	 */
	public ItemMeta clone() { ItemMeta copy = new ItemMeta(); copy.name = name; copy.lore = lore; return copy; }
	public String toString() { return (name == null ? "" : " '" + name + "'") + (lore == null ? "" : " " + lore); }
}
