/*
 * Handles the force-start command: a player sender moves the state straight to GAME and the start
 * is announced with their display name, while any other sender is ignored.
 */
package fr.PribeNor.TNTRUN.commands;

import fr.PribeNor.TNTRUN.game.GameState;
import fr.PribeNor.TNTRUN.utils.Config;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// Force le démarrage du tnt run
public class commandstart implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		if (!(sender instanceof Player)) return true;
	    final Player p = (Player)sender;
	    GameState.setState(GameState.GAME);
	    
		if(Config.lang == "fr") { Bukkit.broadcastMessage(p.getDisplayName() + " §6a forcé le démarrage !");}
		else {
			if(Config.lang == "en") { Bukkit.broadcastMessage(p.getDisplayName() + " §6has start the game !");}
		}
		
		return true;
	}

}
