// Spigot API stand-in: an event, the player who acts, whether it is cancelled.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	public Player player;
	public boolean cancelled;

	public Player getPlayer() { return player; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
