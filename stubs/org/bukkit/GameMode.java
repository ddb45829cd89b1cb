// Spigot API stand-in.
package org.bukkit;

/**
 * CREATIVE is missing here, unlike Bukkit.
 */
public enum GameMode { SURVIVAL, ADVENTURE, SPECTATOR }
