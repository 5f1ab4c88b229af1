/*
 * Shows players a fixed-size inventory menu of icons and passes clicks on them to one handler.
 * Slots are filled with setOption before open is called. A click counts only if the open
 * inventory's title equals the menu name. The handler's OptionClickEvent then decides whether a
 * copy of the icon is given and whether the menu closes.
 */
package com.github.norrizo.MoneyDiscs.Utilities;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class IconMenu implements Listener {
	private String name;
	private OptionClickEventHandler handler;
	private Plugin plugin;
	private ItemStack[] icons;
	
	public IconMenu(String name, int size, OptionClickEventHandler handler, Plugin plugin) {
		this.name = name;
		this.handler = handler;
		this.plugin = plugin;
		this.icons = new ItemStack[size];
	}
	
	public void setOption(int position, ItemStack icon, String name, List<String> lore) {
		ItemMeta meta = icon.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		icon.setItemMeta(meta);
		icons[position] = icon;
	}
	
	public void open(Player player) {
		Inventory inventory = plugin.getServer().createInventory(player, icons.length, name);
		for(int i = 0; i < icons.length; i++) inventory.setItem(i, icons[i]);
		player.openInventory(inventory);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if(!event.getInventory().getTitle().equals(name)) return;
		// Cancelled before the slot check, so no click in this menu moves items.
		event.setCancelled(true);
		int slot = event.getRawSlot();
		// Raw slots number the menu first: with size 9, slot 12 is in the player's own inventory
		// and is ignored.
		if(slot < 0 || slot >= icons.length || icons[slot] == null) return;
		OptionClickEvent e = new OptionClickEvent(event.getWhoClicked(), icons[slot]);
		handler.onOptionClick(e);
		// Cloned so the menu keeps its own icon for later clicks and openings.
		if(e.willGive) e.player.getInventory().addItem(icons[slot].clone());
		if(e.willClose) e.player.closeInventory();
	}
	
	public interface OptionClickEventHandler {
		public void onOptionClick(OptionClickEvent event);
	}
	
	public static class OptionClickEvent {
		private Player player;
		private ItemStack item;
		/**
		 * Closing is on by default and giving is off.
		 */
		private boolean willClose = true;
		private boolean willGive;
		
		public OptionClickEvent(Player player, ItemStack item) {
			this.player = player;
			this.item = item;
		}
		public Player getPlayer() { return player; }
		public ItemStack getItemClicked() { return item; }
		public void setWillClose(boolean willClose) { this.willClose = willClose; }
		public void setWillGive(boolean willGive) { this.willGive = willGive; }
	}
}
