// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
	Player player; int slot;
	public InventoryClickEvent(Player player, int slot) { this.player = player; this.slot = slot; }
	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return player.getOpenInventory(); }
	public int getRawSlot() { return slot; }
	public void setCancelled(boolean cancelled) {} // a click here moves no items anyway
}
