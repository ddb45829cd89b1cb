// Spigot API stand-in: a chat colour, read as its § code.
package org.bukkit;

public enum ChatColor {
	AQUA;

	public String toString() { return "§b"; }
}
