/*
 * Pays players for money discs used on a jukebox and strips records from mob drops. A right-click
 * on a jukebox with a record that carries money-disc lore credits the disc's configured value
 * through the Vault economy. An account is created first if none exists. The interaction is then
 * cancelled and the hand emptied. When any non-player entity dies, every record in its drops
 * becomes air.
 */
package com.github.norrizo.MoneyDiscs.Listeners;

import com.github.norrizo.MoneyDiscs.MoneyDiscs;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class MDListener implements Listener {
	private MoneyDiscs plugin;
	
	public MDListener(MoneyDiscs p) {
		this.plugin = p;
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		if(Action.RIGHT_CLICK_BLOCK != e.getAction()) return;
		
		// Check if its a jukebox
		if(!e.getClickedBlock().getType().equals(Material.JUKEBOX)) return;
		
		// Check if he has a music disc in his hand
		if(!e.getMaterial().isRecord()) return;
		
		if(plugin.isMoneyDisc(e.getItem())) {
			// isMoneyDisc has already checked the same lore, so this is the configured value
			// rather than the -1 fallback.
			int discValue = plugin.getDiscValue(e.getItem());
			if(plugin.econ.hasAccount(e.getPlayer().getName()))
				plugin.econ.depositPlayer(e.getPlayer().getName(), discValue);
			else {
				plugin.econ.createPlayerAccount(e.getPlayer().getName());
				plugin.econ.depositPlayer(e.getPlayer().getName(), discValue);
			}
			e.getPlayer().sendMessage(plugin.pluginPrefix + ChatColor.GREEN + " You've been credited " + ChatColor.GOLD + (double) discValue + " " + plugin.econ.currencyNamePlural() + ChatColor.GREEN + ".");
			
			
			// Cancelling keeps the disc out of the jukebox; setting the held stack to air then
			// consumes the disc instead of returning it.
			e.setCancelled(true);
			ItemStack coin = e.getPlayer().getItemInHand();
			coin.setAmount(0);
			coin.setType(Material.AIR);
			e.getItem().setAmount(0);
			e.getPlayer().setItemInHand(coin);
		}
	}
	@EventHandler
	public void onMobDrop(EntityDeathEvent e) {
		if(e.getEntity() instanceof Player) return;
		List<ItemStack> drops = e.getDrops();
		for(ItemStack drop : drops) {
			if(!drop.getType().isRecord()) continue;
			// Drops are turned to air in place because removing them inside this for-each loop
			// would throw ConcurrentModificationException.
			drop.setType(Material.AIR);
		}
	}
	
	
	
}
