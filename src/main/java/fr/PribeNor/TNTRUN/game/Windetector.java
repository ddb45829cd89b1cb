/*
 * Decides whether the game is over and ends the session. check() announces as winner any online
 * non-spectator who is the only entry left in playersList during GAME. When a winner is found, all
 * online players are kicked after 200 ticks and again after 400 ticks, when a server restart is
 * requested.
 */
package fr.PribeNor.TNTRUN.game;

import fr.PribeNor.TNTRUN.Main;
import fr.PribeNor.TNTRUN.utils.Config;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Windetector {
	  
	public static void check() {
		  boolean win = false;
		  for(Player player : Bukkit.getOnlinePlayers()) {
			  if(GameState.isState(GameState.GAME)) {
				  if(player.getGameMode() != GameMode.SPECTATOR) {
					  if(Main.getInstance().playersList.size() == 1) {
						  if(Main.getInstance().playersList.contains(player)) {
							  win = true;
							  if(Config.lang == "fr") { Bukkit.broadcastMessage("§2" + player.getName() + " à remporté la partie !");}
							  else {
								  if(Config.lang == "en") { Bukkit.broadcastMessage("§2" + player.getName() + " has won the game !");}
							  }
						  }
					  }
				  }
			  }
		  }
		  // Without a winner nothing is scheduled, so a check with several runners left has no
		  // effect.
		  if(!win) return;

		  new BukkitRunnable() {
		    public void run() {
		      for (Player pl : Bukkit.getOnlinePlayers()) {
		    	  pl.kickPlayer("§b[TNTRUN] \n j'espère que cette partie vous a plus ^^\n§fPlugin created BY ExampleDev");
		      }
		    }
		   
		  }.runTaskLater(Main.getInstance(), 200L);
		  
		  // The second kick, 400 ticks or about 20 seconds after the check, also removes anyone
		  // who joined after the first one, just before the restart.
		  new BukkitRunnable() {
			    public void run() {
			      for (Player pl : Bukkit.getOnlinePlayers()) {
			    	  pl.kickPlayer("§b[TNTRUN] \n j'espère que cette partie vous a plus ^^\n§fPlugin created BY ExampleDev");
			      }
			      Bukkit.spigot().restart();
			    }
			   
			  }.runTaskLater(Main.getInstance(), 400L);
	  }

}
