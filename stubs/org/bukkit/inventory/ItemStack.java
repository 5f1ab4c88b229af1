// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	Material type; int amount = 1; ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	public ItemStack(int id) { this(Material.getMaterial(id)); }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public void setAmount(int amount) { this.amount = amount; }
	/**
	 * Always a copy, even for AIR, where Bukkit gives null.
	 */
	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
	public ItemStack clone() { ItemStack copy = new ItemStack(type); copy.amount = amount; copy.meta = getItemMeta(); return copy; }
	public String toString() { return type + " x" + amount + meta; }
}
