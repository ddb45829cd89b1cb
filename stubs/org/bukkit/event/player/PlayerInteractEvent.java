// Spigot API stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	/**
	 * Always slot 0 here, not the item Bukkit reports as used.
	 */
	public ItemStack getItem() { return player.getInventory().getItem(0); }
}
