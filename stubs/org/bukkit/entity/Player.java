// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.permissions.*;

public class Player extends CommandSender {
	Inventory inventory = new Inventory(36, "inventory"), open;
	public Player(String name, Server server) { super(name, server); setItemInHand(new ItemStack(Material.AIR)); }
	public boolean hasPermission(Permission permission) { return hasPermission(permission.getName()); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Hand is always slot 0.
	 */
	public ItemStack getItemInHand() { return inventory.getItem(0); }
	public void setItemInHand(ItemStack item) { inventory.setItem(0, item); }
	/**
	 * Null when nothing is open, unlike Bukkit, which always returns a view.
	 */
	public Inventory getOpenInventory() { return open; }
	public void openInventory(Inventory menu) { open = menu; getServer().log(getName() + " opens " + menu); }
	public void closeInventory() { getServer().log(getName() + " closes " + open.getTitle()); open = null; }
}
