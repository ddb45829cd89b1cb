/*
 * Handles players joining and leaving and runs the start countdown. Each join clears the player's
 * inventory, resets food and health, teleports them to 0,100,0 in "world", adds them to
 * playersList and announces the count against Config.PlayerMax. Once the list reaches
 * Config.PlayerMin during LOBBY, a task runs once a second, shows and announces the time left, and
 * at zero sets the GAME state. The start flag, timer and task id are shared by both handlers so
 * that a quit below the minimum can stop and reset the countdown.
 */
package fr.PribeNor.TNTRUN.Listener;

import fr.PribeNor.TNTRUN.Main;
import fr.PribeNor.TNTRUN.game.GameState;
import fr.PribeNor.TNTRUN.game.Windetector;
import fr.PribeNor.TNTRUN.utils.Config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoin implements Listener {
	
	/**
	 * Seconds left before the game starts; decremented at the start of each run, so the first run
	 * works with 119.
	 */
	int timer = 120;
	/**
	 * Scheduler id of the countdown, kept so it can be cancelled at zero or when a quit drops
	 * below the minimum.
	 */
	int task;
	/**
	 * Keeps later joins from starting a second countdown once the minimum is reached.
	 */
	boolean start = false;
	
	@EventHandler
    public void onJoin(PlayerJoinEvent e) {
		Location spawn = new Location(Bukkit.getWorld("world"), 0, 100, 0);
		Player p = e.getPlayer();
		
		// Liste des joueurs
        Main.getInstance().playersList.add(p);
        
        // Inventory
        p.getInventory().clear();
        p.updateInventory();
        
        // Nourriture et vie
        p.setFoodLevel(20);
        p.setMaxHealth(20);
        
        // Teleporter player au lobby
        p.teleport(spawn);
        
        // Joinmessage
		if(Config.lang == "fr") { e.setJoinMessage(ChatColor.AQUA  + " [TNTRun] " + p.getName() +  " §2a rejoint la partie " + "§2" + Main.getInstance().playersList.size()+ "§a" + "/" + Config.PlayerMax);}
		else {
			if(Config.lang == "en") { e.setJoinMessage(ChatColor.AQUA  + " [TNTRun] " + p.getName() +  " §2has join the game " + "§2" + Main.getInstance().playersList.size()+ "§a" + "/" + Config.PlayerMax);}
		}
        
        //Start timer
        if(GameState.isState(GameState.LOBBY)) {
            if(Main.getInstance().playersList.size()>=Config.PlayerMin) {
                if(start==false) {
                	start = true;
                	// First run after 20 ticks, then every 20 ticks, one run per second at the
                	// normal tick rate.
                	task = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {
            	        public void run() {
            	        	timer--;
            	        	
            	        	//2 minutes de préparation
	            	        if(timer == 120) 
	            	        {
	            	    		if(Config.lang == "fr") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6La partie démarre dans 2 minutes");}
	            	    		else {
	            	    			if(Config.lang == "en") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6Game start in 2 minutes");}
	            	    		}
	            	        }
	            	        
	            	        //1 Minutes de préparation
	            	        if(timer == 60) 
	            	        {
	            	    		if(Config.lang == "fr") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6La partie démarre dans 1 minutes");}
	            	    		else {
	            	    			if(Config.lang == "en") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6Game start in 1 minutes");}
	            	    		}
	            	        }
	            	        
                	        // Shows the time on the XP level of the player whose join started the
                	        // countdown, since p is captured from that join.
                	        if(timer>0) { p.setLevel(timer);  }
                	        
                	        if(timer == 30 || timer == 15 || timer == 10 || timer == 5 || timer == 4 || timer == 3 || timer == 2 || timer == 1)
                	        {
                	    		if(Config.lang == "fr") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6La partie démarre dans" + timer +  "secondes");}
                	    		else {
                	    			if(Config.lang == "en") { Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§6Game start in" + timer +  "minutes");}
                	    		}
                	        }
                	        
	                        // At zero the task cancels itself through its stored id and switches
	                        // to GAME, the state that GameManager and AntiCamp check before
	                        // acting.
	                        if(timer == 0) {

	    						p.setGameMode(GameMode.ADVENTURE);
	                            Bukkit.getScheduler().cancelTask(task);
	                            GameState.setState(GameState.GAME);
	                        }
                	    }
            	    }, 20, 20);
                }
            }
        }
    }
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
	  final Player p = e.getPlayer();
	  e.setQuitMessage(null);
      // Players who were eliminated are already out of the list, so only a runner who quits
      // triggers a winner check.
      if(Main.getInstance().playersList.contains(p)) {
      	Main.getInstance().playersList.remove(p);
        Windetector.check();
      }
	  // Runs in any state: with too few players left it clears start, puts timer back to 120 and
	  // cancels the stored task.
	  if(Main.getInstance().playersList.size()<Config.PlayerMin) {
	      start = false;
	      timer = 120;
	      Bukkit.broadcastMessage(ChatColor.AQUA  + " [TNTRun] " + "§cLancement annulé par manque de joueur");
	      Bukkit.getScheduler().cancelTask(task);
	   }
	}
}
