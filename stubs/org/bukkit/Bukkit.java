// Spigot server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();
	public static boolean restarted;
	private static World world;
	private static BukkitScheduler scheduler;
	private static PluginManager pluginManager;

	public static void start() throws Exception {
		players.clear();
		commands.clear();
		restarted = false;
		world = new World();
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
		((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static Player getPlayer(String name) { return players.get(name); }
	public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	public static void broadcastMessage(String message) { System.out.println("[all] " + message); }
	/**
	 * Ignores the name and gives the one world; Bukkit gives null for a world that is not loaded.
	 */
	public static World getWorld(String name) { return world; }
	public static BukkitScheduler getScheduler() { return scheduler; }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Bukkit spigot() { return new Bukkit(); }

	/**
	 * Only flags and prints; Spigot's restart shuts the server down.
	 */
	public void restart() {
		restarted = true;
		System.out.println("[server] restart");
	}

	public static void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command cmd = commands.get(words[0]);
		if (cmd == null) sender.sendMessage("Unknown command: " + line);
		else cmd.executor.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
