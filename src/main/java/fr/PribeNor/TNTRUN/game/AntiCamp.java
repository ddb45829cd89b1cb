/*
 * Eliminates players who stay in one place during a game. Each move stores the exact position in
 * Main's Camp map and starts a task that runs once a second. On the fifth run, if the game is on,
 * the player is not a spectator and the position still equals their location, they become a
 * spectator, leave playersList and Windetector.check runs. The entry is then removed and the task
 * stops.
 */
package fr.PribeNor.TNTRUN.game;

import fr.PribeNor.TNTRUN.Main;
import fr.PribeNor.TNTRUN.utils.Config;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class AntiCamp implements Listener {

   // Anti-camp
  @EventHandler
  public void playermove(PlayerMoveEvent e) {
	  final Player p = e.getPlayer();
	  final Location loc = p.getLocation();
	  Main.getInstance().Camp.put(loc, 5);
	     
	  new BukkitRunnable() {
	        int timer = 5;
	        public void run() {
	        	timer--;
	        	
	    	  if(timer == 0 && GameState.isState(GameState.GAME) && p.getGameMode() != GameMode.SPECTATOR && Main.getInstance().Camp.containsKey(loc)) {
	    			// Location equality also compares yaw and pitch, so turning the head alone
	    			// counts as moving.
	    			if(loc.equals(p.getLocation())) {
	    				p.setGameMode(GameMode.SPECTATOR);
	    				if(Config.lang == "fr") { 
	    					p.sendMessage("§cLa camp est interdite (+ de 5 secondes sans bouger)");
	    					p.sendMessage("§cVous avez donc perdu");
	    				}
	    				else {
	    					if(Config.lang == "en") { 
	    						p.sendMessage("§cyou have not move 5 seconds)");
	    						p.sendMessage("§cYou have lost");
	    					}
	    				}
	    				Main.getInstance().playersList.remove(p);
	    				Windetector.check();
	    			}
	    		}
	    	  if(timer == 0) { Main.getInstance().Camp.remove(loc); cancel(); }
	  	 }
	  }.runTaskTimer(Main.getInstance(), 20, 20);
  }
  
}
