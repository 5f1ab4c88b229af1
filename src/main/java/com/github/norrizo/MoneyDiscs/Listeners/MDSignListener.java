/*
 * Turns signs whose first line reads [MoneyDiscs] into colored bank signs and opens the bank menu
 * from them. Placing such a sign rewrites all four lines through the change event. Clicking an
 * existing plain one rewrites the block and saves it. Clicking an already colored sign opens the
 * menu. Matching ignores case but includes the color codes, so typed text alone never opens the
 * bank.
 */
package com.github.norrizo.MoneyDiscs.Listeners;

import com.github.norrizo.MoneyDiscs.MoneyDiscs;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class MDSignListener implements Listener {
	private MoneyDiscs plugin;
	private static final String BANK_SIGN = ChatColor.AQUA + "[" + ChatColor.GOLD + ChatColor.BOLD + "MDisc" + ChatColor.AQUA + "]";
	private static final String BANK_SIGN_NO_COLOR = "[MoneyDiscs]";
	private static final String BANK_SIGN_LINE1 = ChatColor.GREEN + "Click here to";
	private static final String BANK_SIGN_LINE2 = ChatColor.GREEN + "open MDisc";
	private static final String BANK_SIGN_LINE3 = ChatColor.GREEN + "bank";
	
	public MDSignListener(MoneyDiscs p) {
		this.plugin = p;
	}
	@EventHandler
	public void onPlayerClick(PlayerInteractEvent event) {
		
		Action eAction = event.getAction();
		// Only air clicks are filtered out, because those carry no clicked block to inspect.
		if(eAction == Action.RIGHT_CLICK_AIR || eAction == Action.LEFT_CLICK_AIR) return;
		if(!(event.getClickedBlock().getState() instanceof Sign)) return; // Make sure they click on a sign
		Sign s = (Sign) event.getClickedBlock().getState();
		if(s.getLine(0).equalsIgnoreCase(BANK_SIGN_NO_COLOR)) {
			updateSign(s);
		} else if(s.getLine(0).equalsIgnoreCase(BANK_SIGN)) {
			plugin.getIconMenu().open(event.getPlayer());
		}
		
	}
	
	@EventHandler
	public void onSignPlace(SignChangeEvent event) {
		if(event.getLine(0).equalsIgnoreCase(BANK_SIGN_NO_COLOR)) {
			updateSign(event);
		}
	}
	
	/**
	 * Sets the lines on the event itself, and the server applies them to the sign when the event
	 * completes.
	 */
	public void updateSign(SignChangeEvent e) {
		e.setLine(0, BANK_SIGN);
		e.setLine(1, BANK_SIGN_LINE1);
		e.setLine(2, BANK_SIGN_LINE2);
		e.setLine(3, BANK_SIGN_LINE3);
	}
	
	public static void updateSign(Sign s){
		s.setLine(0, BANK_SIGN);
		s.setLine(1, BANK_SIGN_LINE1);
		s.setLine(2, BANK_SIGN_LINE2);
		s.setLine(3, BANK_SIGN_LINE3);
		// Without update() the new lines would stay in this block-state snapshot and never reach
		// the world.
		s.update();
	}
	
}
