// Spigot API stand-in: the block and item types the plug-in uses, and the floor's.
package org.bukkit;

public enum Material { AIR, BED, TNT }
