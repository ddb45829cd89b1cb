/*
 * Listens to server events for the TNT Run game: it cancels mob spawns, damage and hunger changes,
 * and makes blocks vanish under moving players. Each move during the GAME state records the
 * position in Main's blockdown map and schedules a short task that turns the block under that
 * position into air. A player whose block Y reaches 0 or below is removed from playersList, given
 * a bed in slot 0 and switched to spectator, and then Windetector.check looks for a last runner.
 */
package fr.PribeNor.TNTRUN.Listener;

import fr.PribeNor.TNTRUN.Main;
import fr.PribeNor.TNTRUN.game.GameState;
import fr.PribeNor.TNTRUN.game.Windetector;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class GameManager implements Listener {

	// Désactive le pvp
    public void pvp() {
  	  // Acts on the world named "world"; this method has no @EventHandler, so it runs only when
  	  // called directly.
  	  Bukkit.getWorld("world").setPVP(false);
    }

    // Anti-mobspawn
    @EventHandler
	public void mobspawn(CreatureSpawnEvent e) {
		e.setCancelled(true); 
	}
    
    // Anti-dmg
    @EventHandler
    public void lifemanager(EntityDamageEvent e) {
    	e.setCancelled(true);
    }
    
    // Anti-food
    @EventHandler
    public void onfood(FoodLevelChangeEvent e) {
    	e.setCancelled(true);
    }
    
    // Anti drop
    @EventHandler
    public void antidrop(BlockBreakEvent e) {
    	e.getBlock().getDrops().clear();
    }
    
    // Blocks vanish under walking players, falling below y=0 loses
    @EventHandler
    public void onwalk(PlayerMoveEvent e) {
    	Player p = e.getPlayer();
    	// Each move puts every non-spectator into adventure mode, which stops them from breaking
    	// blocks by hand.
    	if(p.getGameMode() != GameMode.SPECTATOR) {
    		p.setGameMode(GameMode.ADVENTURE);
    	}
    	
    	Location loc = p.getLocation();
	    
    	if((p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE) && GameState.isState(GameState.GAME)) {
    		// The stored 10 is not read back; the task below keeps its own countdown and only
    		// tests whether the key still exists.
    		Main.getInstance().blockdown.put(loc, 10);
    		// Runs every tick after a one-tick delay; timer goes 10 to 9 on the first run and hits
    		// 0 on the tenth, about half a second at 20 ticks per second.
    		new BukkitRunnable() {
    	        int timer = 10;
    	        public void run() {
    	        	timer--;
	                if(timer == 0) { 
	                	cancel();
		                    // Two moves can record an equal Location; the first task to finish
		                    // removes the key, so the later one finds nothing and skips.
		                    if(Main.getInstance().blockdown.containsKey(loc)) {
		                        if(p.getWorld().getBlockAt(loc.getBlockX(), loc.getBlockY() - 1, loc.getBlockZ()) != null) {
		                        	Block b = p.getWorld().getBlockAt(loc.getBlockX(), loc.getBlockY() - 1, loc.getBlockZ());
		                        	b.setType(Material.AIR);
		                        }
		                        Main.getInstance().blockdown.remove(loc);
		                    }
		                }
	    	        }
    	    }.runTaskTimer(Main.getInstance(), 1, 1);

    		// Tested on every move in GAME, so a fall is seen as soon as the block Y reaches 0.
    		if(p.getLocation().getBlockY() <= 0) {
    			Main.getInstance().playersList.remove(p);
    			p.sendMessage("§cVous avez malheureusement perdu(e)");
    			// The bed in slot 0 is the item PlayerInteract checks for to send a spectator to
    			// the hub.
    			p.getInventory().setItem(0, new ItemStack(Material.BED));
    			p.setGameMode(GameMode.SPECTATOR);
    			Windetector.check();
    		}
    	}
    }
}
