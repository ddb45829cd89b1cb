// Spigot API stand-in; slot 0 is the item in hand.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory extends HashMap<Integer, ItemStack> {
	public void setItem(int slot, ItemStack item) { put(slot, item); }
	public ItemStack getItem(int slot) { return get(slot); }
}
