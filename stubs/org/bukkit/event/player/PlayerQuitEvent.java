// Spigot API stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	public String message;

	public void setQuitMessage(String message) { this.message = message; }
}
