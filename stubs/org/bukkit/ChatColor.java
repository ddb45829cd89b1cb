// Spigot API stand-in.
package org.bukkit;

/**
 * Only AQUA exists here, unlike Bukkit's full set of colors.
 */
public enum ChatColor {
	AQUA;

	public String toString() { return "§b"; }
}
