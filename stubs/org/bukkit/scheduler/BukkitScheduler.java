// Spigot API stand-in: tasks, run at 20 ticks a second.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task { Runnable run; long next, period; }
	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long tick;

	// A task without period runs once.
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period) {
		Task task = new Task();
		task.run = run;
		// A delay of 0 never runs here, because tick advances before the check; Bukkit runs it
		// next tick.
		task.next = tick + delay;
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}

	public void cancelTask(int id) { tasks.remove(id); }

	public void runTicks(int ticks) {
		for (int i = 0; i < ticks && !Bukkit.restarted; i++) {
			tick++;
			for (Map.Entry<Integer, Task> e : new ArrayList<>(tasks.entrySet())) {
				Task task = e.getValue();
				if (task.next != tick || !tasks.containsKey(e.getKey())) continue;
				if (task.period > 0) task.next += task.period; else tasks.remove(e.getKey());
				task.run.run();
			}
		}
	}
}
