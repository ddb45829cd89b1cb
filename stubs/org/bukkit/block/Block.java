// Spigot API stand-in; its drops fall when it is broken.
package org.bukkit.block;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final String at;
	private Material type;
	private final List<ItemStack> drops = new ArrayList<>();

	public Block(String at, Material type) { this.at = at; this.type = type; }
	public Material getType() { return type; }
	/**
	 * A live list, unlike Bukkit, which returns a copy.
	 */
	public List<ItemStack> getDrops() { return drops; }

	public void setType(Material type) {
		if (type != this.type) System.out.println("[block " + at + "] " + type);
		this.type = type;
	}
}
