// Stand-in for Bukkit's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent {
	Object entity; List<ItemStack> drops;
	public EntityDeathEvent(Object entity, List<ItemStack> drops) { this.entity = entity; this.drops = drops; }
	/**
	 * Gives Object, not Bukkit's LivingEntity.
	 */
	public Object getEntity() { return entity; }
	public List<ItemStack> getDrops() { return drops; }
}
