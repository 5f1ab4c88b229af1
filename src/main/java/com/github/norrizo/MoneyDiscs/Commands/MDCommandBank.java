/*
 * Handles the bank command for players. Console senders and players without the bank permission
 * get an error; anyone else gets a newly built bank menu. Every path returns true, so Bukkit never
 * prints the command's usage text.
 */
package com.github.norrizo.MoneyDiscs.Commands;

import com.github.norrizo.MoneyDiscs.MoneyDiscs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MDCommandBank implements CommandExecutor {
	private MoneyDiscs plugin;
	
	public MDCommandBank(MoneyDiscs md) {
		this.plugin = md;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Check if console
		if(!(sender instanceof Player)) {
			plugin.error(sender, plugin.CONSOLE_USE_ERROR);
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("bank")) {
			
			// Check player permissions
			if(!sender.hasPermission("moneydiscs.bank")) {
				plugin.error(sender, plugin.PERMISSION_ERROR);
				return true;
			}
			// A new menu is built on each call.
			plugin.getIconMenu().open((Player) sender);
		}
		return true;
	}
}
