/*
 * Main plugin class: it registers the commands and listeners, connects to a Vault economy and
 * holds the helpers they share. A money disc is any item with a display name whose first lore line
 * contains "Value". Its worth is read from the config by item ID. getIconMenu rebuilds the bank
 * menu on every call, with one disc per configured key. A click withdraws the disc's value and
 * marks the disc to be handed over. Other classes read econ, the prefix and the error texts
 * directly through these public fields.
 */
package com.github.norrizo.MoneyDiscs;

import com.github.norrizo.MoneyDiscs.Commands.MDCommandBank;
import com.github.norrizo.MoneyDiscs.Commands.MDCommandDisc;
import com.github.norrizo.MoneyDiscs.Listeners.MDListener;
import com.github.norrizo.MoneyDiscs.Listeners.MDSignListener;
import com.github.norrizo.MoneyDiscs.Utilities.ConfigurationUtil;
import com.github.norrizo.MoneyDiscs.Utilities.IconMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class MoneyDiscs extends JavaPlugin {
	private static final Logger log = Logger.getLogger("Minecraft");
	private PluginDescriptionFile pdfFile;
	private PluginManager pm;
	/**
	 * Ends with RESET so text appended after the prefix starts uncolored.
	 */
	public String pluginPrefix = ChatColor.AQUA + "[" + ChatColor.GOLD + ChatColor.BOLD + "Money" + ChatColor.YELLOW + ChatColor.BOLD + "Discs" + ChatColor.AQUA + "]" + ChatColor.RESET;
	public String CONSOLE_USE_ERROR = "You must be a player to use this command!";
	public String INVALID_ITEM_ERROR = "You must be holding a music disk!";
	public String PERMISSION_ERROR = "You do not have permission to do this!";
	/**
	 * Stays null until setupEconomy finds a provider, and remains null when Vault or an economy
	 * provider is absent.
	 */
	public Economy econ = null;
	
	public void onEnable() {
		this.pm = this.getServer().getPluginManager();
		
		this.pm.registerEvents(new MDListener(this), this);
		this.pm.registerEvents(new MDSignListener(this), this);
		this.getCommand("disc").setExecutor(new MDCommandDisc(this));
		this.getCommand("bank").setExecutor(new MDCommandBank(this));
		
		this.pdfFile = this.getDescription();
		// The boolean result is ignored, so enabling continues even without an economy.
		setupEconomy();
		this.saveDefaultConfig();
		pm.registerEvents(getIconMenu(), this);
		log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is enabled!");
		
	}
	
	@Override
	public void onDisable() {
		this.saveConfig();
		log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is disabled!");
	}
	
	public void error(CommandSender player, String errorMessage) {
		player.sendMessage(ChatColor.DARK_RED + "Error: " + ChatColor.GRAY + errorMessage);
	}
	public int getDiscValue(ItemStack item) {
		ItemMeta itemMeta = item.getItemMeta();
		// Returns -1 for items that are not money discs, for example a plain record without lore.
		if(!itemMeta.hasLore() || !itemMeta.hasDisplayName()) return -1;
		List<String> discLore = itemMeta.getLore();
		// Only the first lore line is checked, the same test isMoneyDisc uses.
		if(discLore.get(0).contains("Value"))
			return ConfigurationUtil.getMDiscValue(item.getType().getId(), this.getConfig());
		else {
			return -1;
		}
	}
	
	public IconMenu getIconMenu() {
		// Runs on each menu click. Only when the balance covers the disc's value does it keep the
		// menu open, mark the item to be given and withdraw the money. Otherwise it sends an
		// error.
		IconMenu menu = new IconMenu("MoneyDiscs Bank", 18, new IconMenu.OptionClickEventHandler() {
			@Override
			public void onOptionClick(IconMenu.OptionClickEvent event) {
				if(!isMoneyDisc(event.getItemClicked())) return;
				
				Player player = event.getPlayer();
				double itemValue = getDiscValue(event.getItemClicked());
				if(econ.has(player.getName(), itemValue)) {
					event.setWillClose(false);
					event.setWillGive(true);
					econ.withdrawPlayer(player.getName(), itemValue);
					player.sendMessage(pluginPrefix + " " + ChatColor.GOLD + itemValue + " " + econ.currencyNamePlural() + ChatColor.GREEN + " has been removed from your account!");
				}
				else {
					error(event.getPlayer(), "You do not have enough money to withdraw this disc!");
				}
			}
			
		}, this);
		
		// Only the direct keys of the discs section are read, and their count sets how many menu
		// slots are filled.
		ArrayList<String> discList = new ArrayList<String>(getConfig().getConfigurationSection("discs.").getKeys(false));
		
		for(int i = 0; i < discList.size(); i++) {
			List<String> lorelist = new ArrayList<String>();
			// Slot i shows item ID 2256 + i, so the first key gives 2256 and the second 2257. The
			// key names themselves are never used.
			int itemID = 2256 + i;
			lorelist.add(getItemLore(itemID));
			menu.setOption(i, new ItemStack(itemID), getItemName(), lorelist);
		}
		
		return menu;
	}
	
	public String getItemLore(int itemID) {
		// A configured value of 50 yields gold, bold " Value: 50". The "Value" checks in
		// isMoneyDisc and getDiscValue later look for this text.
		int discValue = ConfigurationUtil.getMDiscValue(itemID, this.getConfig());
		return ChatColor.GOLD + "" + ChatColor.BOLD + " Value: " + discValue;
	}
	
	public String getItemName() {
		return ChatColor.YELLOW + "" + ChatColor.BOLD + " Music Disc Coin";
	}
	
	public boolean isMoneyDisc(ItemStack itemStack) {
		ItemMeta itemMeta = itemStack.getItemMeta();
		if(!itemMeta.hasLore() || !itemMeta.hasDisplayName()) return false;
		List<String> discLore = itemMeta.getLore();
		if(discLore.get(0).contains("Value"))
			return true;
		else {
			return false;
		}
	}
	
	public ItemMeta makeMoneyDisc(int itemID, ItemMeta data) {
		// Meta that already has lore is returned unchanged, so an existing money disc, or any item
		// with lore, is not rewritten.
		if(!data.hasLore()) {
			List<String> discLore = new ArrayList<String>();
			discLore.add(getItemLore(itemID));
			data.setLore(discLore);
			data.setDisplayName(getItemName());
		}
		return data;
	}
	
	
	public boolean setupEconomy()
    {
        // Returns false early when no plugin named Vault is loaded.
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }
	
	public void success(CommandSender player, String message) {
		player.sendMessage(ChatColor.DARK_GREEN + "Success: " + ChatColor.GRAY + message);
	}
	
	public void version(CommandSender sender) {
		sender.sendMessage(pluginPrefix + ChatColor.WHITE + " Version " + this.pdfFile.getVersion() + " by Kestrel");
	}
}
