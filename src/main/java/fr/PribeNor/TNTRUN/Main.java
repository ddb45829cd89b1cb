/*
 * Entry point of the plugin: on enable it stores the instance, sets the game to LOBBY, calls the
 * game manager's pvp method, registers four listeners and binds the start command. Other classes
 * reach the shared player list and the two Location maps through getInstance().
 */
package fr.PribeNor.TNTRUN;

import fr.PribeNor.TNTRUN.Listener.GameManager;
import fr.PribeNor.TNTRUN.Listener.PlayerInteract;
import fr.PribeNor.TNTRUN.Listener.PlayerJoin;
import fr.PribeNor.TNTRUN.commands.commandstart;
import fr.PribeNor.TNTRUN.game.AntiCamp;
import fr.PribeNor.TNTRUN.game.GameState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable, so getInstance returns null until the server enables the plugin.
	 */
	private static Main instance;
	public List<Player> playersList = new ArrayList<>();
	public Map<Location, Integer> Camp = new HashMap<>();
	public Map<Location, Integer> blockdown = new HashMap<>();

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Set first, so code run from this method onward can reach the plugin through
		// getInstance().
		instance = this;
		GameState.setState(GameState.LOBBY);

		GameManager gameManager = new GameManager();
		gameManager.pvp();

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(gameManager, this);
		pm.registerEvents(new AntiCamp(), this);
		pm.registerEvents(new PlayerJoin(), this);
		pm.registerEvents(new PlayerInteract(), this);

		// getCommand gives null when plugin.yml declares no start command, and this line would
		// then throw.
		getCommand("start").setExecutor(new commandstart());
	}
}
