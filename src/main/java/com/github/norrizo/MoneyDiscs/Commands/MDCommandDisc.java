/*
 * Turns the music disc a player holds into a money disc by rewriting its item meta. It also
 * answers a single "version" argument from any sender, including the console. Any other argument
 * ends the command silently. Console senders, a missing permission, or a held item outside the
 * accepted ID range produce an error.
 */
package com.github.norrizo.MoneyDiscs.Commands;

import com.github.norrizo.MoneyDiscs.MoneyDiscs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class MDCommandDisc implements CommandExecutor {
	private MoneyDiscs plugin;
	public MDCommandDisc(MoneyDiscs md) {
		this.plugin = md;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 1) {
			if(args[0].equalsIgnoreCase("version")) {
				plugin.version(sender);
				return true;
			}
		}
		// Reached only with arguments other than a lone "version", so those are ignored without a
		// message.
		if(args.length > 0) return true;
		
		// Check if console
		if(!(sender instanceof Player)) {
			plugin.error(sender, plugin.CONSOLE_USE_ERROR);
			return true;
		}
		Player player = sender.getServer().getPlayer(sender.getName());
		
		// Check player permissions
		if(!player.hasPermission(new Permission("moneydiscs.make"))){
			plugin.error(sender, plugin.PERMISSION_ERROR);
			return true;
		}
		
		
		int itemID = player.getItemInHand().getType().getId();
		
		// Accepts IDs 2256 through 2267 inclusive: 2256 and 2267 pass, while 2255, 2268 or an
		// empty hand are rejected.
		if(itemID < 2256 || itemID > 2267) {
			// Not a music disc
			plugin.error(sender, plugin.INVALID_ITEM_ERROR);
			return true;
		}
		
		// makeMoneyDisc leaves meta that already has lore as it is, so the success message is sent
		// even when nothing changed.
		player.getItemInHand().setItemMeta(plugin.makeMoneyDisc(itemID, player.getItemInHand().getItemMeta()));
		plugin.success(player, "Money Disc Made!");
		
		
		return true;
	}
}
