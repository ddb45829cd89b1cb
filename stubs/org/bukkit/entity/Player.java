// Spigot API stand-in; what a player is sent is printed.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	public int foodLevel, level;
	public double maxHealth;

	public Player(String name, Location location) { this.name = name; this.location = location; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Fires no event, unlike Bukkit, which fires PlayerTeleportEvent.
	 */
	public void teleport(Location location) { this.location = location; }
	public PlayerInventory getInventory() { return inventory; }
	public void updateInventory() {}
	public void setFoodLevel(int food) { foodLevel = food; }
	public void setMaxHealth(double health) { maxHealth = health; }
	public void setLevel(int level) { this.level = level; }
	public void performCommand(String command) { Bukkit.dispatchCommand(this, command); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

	/**
	 * Fires no PlayerKickEvent, unlike Bukkit; only the quit event follows.
	 */
	public void kickPlayer(String message) {
		System.out.println("[kick " + name + "] " + message);
		Console.quit(this);
	}
}
