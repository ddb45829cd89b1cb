// Spigot API stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
	/**
	 * Starts null here; Bukkit starts with a default join message.
	 */
	public String message;

	public void setJoinMessage(String message) { this.message = message; }
}
