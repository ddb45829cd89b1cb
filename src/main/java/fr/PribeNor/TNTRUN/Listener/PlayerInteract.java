/*
 * Cancels every player interaction, so clicks change nothing in the world; a spectator clicking
 * while holding a bed is instead made to run the hub command from Config.
 */
package fr.PribeNor.TNTRUN.Listener;

import fr.PribeNor.TNTRUN.utils.Config;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteract implements Listener {
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		event.setCancelled(true);
		
		if (player.getGameMode() == GameMode.SPECTATOR && event.getItem() != null && event.getItem().getType() == Material.BED) {
			player.performCommand(Config.CommandHub);
		}
	}
}
