// Spigot API stand-in; TNT is the floor.
package org.bukkit;

/**
 * Only three of Bukkit's materials exist here.
 */
public enum Material { AIR, BED, TNT }
