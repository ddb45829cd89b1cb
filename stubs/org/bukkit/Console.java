// Spigot console stand-in: starts the server with the plug-in, then runs one line at a time.
package org.bukkit;

import java.io.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;

public class Console {
	public static void main(String[] args) throws Exception {
		Bukkit.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; !Bukkit.restarted && (line = in.readLine()) != null; ) run(line);
	}

	public static void run(String line) {
		String[] w = line.split(" ");
		Player p = Bukkit.getPlayer(w.length > 1 ? w[1] : "");
		Location at = w.length > 4 ? new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])) : null;
		switch (w[0]) {
		case "join":
			Bukkit.players.put(w[1], p = new Player(w[1], new Location(Bukkit.getWorld("world"), 0, 64, 0)));
			show(call(new PlayerJoinEvent(), p).message);
			break;
		case "quit": quit(p); break;
		case "move": p.teleport(at); call(new PlayerMoveEvent(), p); break;
		case "cmd": p.performCommand(line.split(" ", 3)[2]); break;
		case "click": done("click", call(new PlayerInteractEvent(), p)); break;
		case "break":
			BlockBreakEvent e = new BlockBreakEvent();
			Block b = e.block = p.getWorld().getBlockAt(at.getBlockX(), at.getBlockY(), at.getBlockZ());
			b.getDrops().clear();
			if (b.getType() != Material.AIR) b.getDrops().add(new ItemStack(b.getType()));
			if (done("break", call(e, p))) {
				b.setType(Material.AIR);
				System.out.println("drops: " + b.getDrops().size());
			}
			break;
		case "spawn": done("spawn", call(new CreatureSpawnEvent(), null)); break;
		case "damage": done("damage", call(new EntityDamageEvent(), p)); break;
		case "food": done("food", call(new FoodLevelChangeEvent(), p)); break;
		case "wait": Bukkit.getScheduler().runTicks(Integer.parseInt(w[1])); break;
		default: Bukkit.dispatchCommand(message -> System.out.println("[console] " + message), line);
		}
	}

	public static void quit(Player p) {
		Bukkit.players.remove(p.getName());
		PlayerQuitEvent quit = new PlayerQuitEvent();
		quit.message = p.getName() + " left the game";
		show(call(quit, p).message);
	}

	private static <T extends Event> T call(T event, Player p) {
		event.player = p;
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private static void show(String message) {
		if (message != null) Bukkit.broadcastMessage(message);
	}

	private static boolean done(String verb, Event event) {
		System.out.println(verb + ": " + (event.cancelled ? "cancelled" : "done"));
		return !event.cancelled;
	}
}
