// Spigot API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private int id;
	public void runTaskLater(JavaPlugin plugin, long delay) { runTaskTimer(plugin, delay, 0); }
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) { id = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period); }
	/**
	 * Cancelling before scheduling does nothing here; Bukkit throws.
	 */
	public void cancel() { Bukkit.getScheduler().cancelTask(id); }
}
