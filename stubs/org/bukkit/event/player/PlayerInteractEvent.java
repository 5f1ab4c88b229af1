// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

public class PlayerInteractEvent {
	Player player; Action action; Block block; public boolean cancelled;
	public PlayerInteractEvent(Player player, Action action, Block block) { this.player = player; this.action = action; this.block = block; }
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return block; }
	public ItemStack getItem() { return player.getItemInHand(); }
	public Material getMaterial() { return getItem().getType(); }
	/**
	 * Only records the flag; the harness then logs, and nothing else is undone.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
