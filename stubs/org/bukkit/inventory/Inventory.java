// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

import org.bukkit.*;

public class Inventory {
	String title; ItemStack[] items;
	public Inventory(int size, String title) { this.title = title; items = new ItemStack[size]; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/**
	 * Fills the first empty or AIR slot, with no merging; leftovers vanish unreported.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++) if (items[i] == null || items[i].type == Material.AIR) { items[i] = item; return; }
	}
	public String toString() {
		String text = title;
		for (int i = 0; i < items.length; i++) if (items[i] != null) text += "\n  " + i + ": " + items[i];
		return text;
	}
}
