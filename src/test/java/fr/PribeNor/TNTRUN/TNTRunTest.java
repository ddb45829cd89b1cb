/*
 * Runs the plugin end to end on a small server driven by console lines. Each test restarts Bukkit,
 * which reloads plugin.yml and enables Main again, then feeds lines and compares what was printed.
 * run() clears the captured output first, so each assertion sees only its own lines. Config is
 * static and shared across tests, so start() resets the language that one test changes.
 */
package fr.PribeNor.TNTRUN;

import static fr.PribeNor.TNTRUN.game.GameState.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import fr.PribeNor.TNTRUN.utils.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

// Chaque test démarre un serveur neuf et le pilote avec les lignes de la console
public class TNTRunTest {

	/**
	 * Redirected after Bukkit.start(), so text printed while the plugin enables is never captured.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// joinPutsPlayerInLobby switches to English, and Config is static, so the language is
		// reset before every test.
		Config.lang = "fr";
		Bukkit.start();
		// Autoflush and UTF-8, so the § colour codes and accented French text decode intact in
		// run().
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	/**
	 * A wait line advances the scheduler, so every delay below is counted in ticks, 20 to a
	 * second.
	 */
	private String run(String... lines) {
		out.reset();
		for (String line : lines) Console.run(line);
		return new String(out.toByteArray(), UTF_8);
	}

	@Test
	public void startsInLobbyWithoutPvp() {
		assertTrue(isState(LOBBY));
		assertFalse(Bukkit.getWorld("world").pvp);
	}

	@Test
	public void joinPutsPlayerInLobby() {
		// The 1 is the player count after Alice joins; the maximum is read from Config.
		assertEquals("[all] §b [TNTRun] Alice §2a rejoint la partie §21§a/" + Config.PlayerMax + "\n", run("join Alice"));
		Config.lang = "en";
		assertTrue(run("join Bob").contains(" Bob §2has join the game §22§a/"));
		Player p = Bukkit.getPlayer("Alice");
		assertTrue(Main.getInstance().playersList.contains(p));
		assertEquals(20, p.foodLevel);
		assertEquals(20, p.maxHealth, 0);
		assertEquals(new Location(Bukkit.getWorld("world"), 0, 100, 0), p.getLocation());
	}

	@Test
	public void countdownNeedsPlayerMin() {
		// 2400 ticks is two minutes with one player, below PlayerMin (2), so the phase stays
		// LOBBY.
		run("join Alice", "wait 2400");
		assertTrue(isState(LOBBY));
		// Bob brings the count to PlayerMin; 1200 ticks later the last message says 1 minute and
		// Bob's level holds 60.
		assertTrue(run("join Bob", "wait 1200").endsWith("§6La partie démarre dans 1 minutes\n"));
		assertEquals(60, Bukkit.getPlayer("Bob").level);
		// Another 1200 ticks runs to the start: the 30 and 1 second messages appear, written
		// without spaces, then GAME and adventure mode.
		String out = run("wait 1200");
		assertTrue(out.contains("dans30secondes") && out.contains("dans1secondes"));
		assertTrue(isState(GAME));
		assertEquals(GameMode.ADVENTURE, Bukkit.getPlayer("Bob").getGameMode());
	}

	@Test
	public void quitBelowPlayerMinStopsCountdown() {
		run("join Alice", "join Bob", "wait 20");
		// Bob leaving drops the count to 1, below PlayerMin, so the countdown is cancelled and no
		// minute message follows.
		assertEquals("[all] §b [TNTRun] §cLancement annulé par manque de joueur\n", run("quit Bob"));
		assertEquals(1, Main.getInstance().playersList.size());
		assertFalse(run("wait 1200").contains("1 minutes"));
		// Two joins start a fresh countdown: after 1200 ticks Bob's level is 60 again.
		run("join Bob", "join Carl", "wait 1200");
		assertEquals(60, Bukkit.getPlayer("Bob").level);
	}

	@Test
	public void startCommandOnlyFromPlayer() {
		// A bare start line is sent by the console and leaves the phase at LOBBY; Alice's command
		// forces the start.
		run("join Alice", "start");
		assertTrue(isState(LOBBY));
		assertEquals("[all] Alice §6a forcé le démarrage !\n", run("cmd Alice start"));
		assertTrue(isState(GAME));
	}

	@Test
	public void arenaCancelsSpawnDamageFoodAndDrops() {
		run("join Alice");
		// In the lobby spawns, damage and hunger are cancelled; breaking is allowed, but the TNT
		// under the spawn leaves no drops.
		assertEquals("spawn: cancelled\ndamage: cancelled\nfood: cancelled\nbreak: done\n[block 3 99 3] AIR\ndrops: 0\n",
				run("spawn", "damage Alice", "food Alice", "break Alice 3 99 3"));
	}

	@Test
	public void floorVanishesInGameOnly() {
		run("join Alice", "move Alice 0 100 0");
		// Standing still for 100 ticks in the lobby removes no block and fills neither map.
		assertEquals("", run("wait 100"));
		assertTrue(Main.getInstance().blockdown.isEmpty() && Main.getInstance().Camp.isEmpty());
		// The step on 2 100 2 comes one tick before 3 100 3; neither block is gone 8 ticks later,
		// both are within the next 2.
		run("cmd Alice start", "move Alice 2 100 2", "wait 1", "move Alice 3 100 3");
		assertEquals(GameMode.ADVENTURE, Bukkit.getPlayer("Alice").getGameMode());
		assertEquals("", run("wait 8"));
		assertEquals("[block 2 99 2] AIR\n[block 3 99 3] AIR\n", run("wait 2"));
	}

	@Test
	public void fallLosesAndBedLeadsToHub() {
		run("join Alice", "join Bob", "join Carl", "cmd Alice start");
		// Reaching y 0 counts as a fall: Carl is told he lost and is removed from playersList.
		assertEquals("[Carl] §cVous avez malheureusement perdu(e)\n", run("move Carl 0 0 0"));
		Player carl = Bukkit.getPlayer("Carl");
		assertFalse(Main.getInstance().playersList.contains(carl));
		run("move Carl 0 50 0");
		// A click by Alice, still playing, is cancelled with no command; Carl, who lost, runs the
		// hub command, which no one registered here.
		assertEquals("click: cancelled\n", run("click Alice"));
		assertEquals("[Carl] Unknown command: " + Config.CommandHub + "\nclick: cancelled\n", run("click Carl"));
	}

	@Test
	public void winKicksAllThenRestarts() {
		run("join Alice", "join Bob", "join Carl", "cmd Alice start", "move Carl 0 0 0");
		// Two players remain after Carl's fall, so 400 ticks bring no kick.
		assertFalse(run("wait 400").contains("[kick"));
		// Bob's fall leaves Alice alone and she is announced winner; nobody is kicked in the next
		// 199 ticks.
		assertTrue(run("move Bob 0 0 0").contains("[all] §2Alice à remporté la partie !"));
		assertFalse(run("wait 199").contains("[kick"));
		// The kick comes on tick 200 after the win, and the restart 200 ticks after that.
		run("wait 1");
		assertTrue(Bukkit.getOnlinePlayers().isEmpty());
		assertEquals("[server] restart\n", run("wait 200"));
	}

	@Test
	public void camperLosesAfterFiveStillSeconds() {
		// Alice stays on 1 100 1 while Bob moves again at tick 60; within 40 more ticks, 100 ticks
		// (5 seconds) after her last move, she loses for camping.
		run("join Alice", "join Bob", "cmd Alice start", "move Alice 1 100 1", "move Bob 5 100 5", "wait 60", "move Bob 6 100 6");
		assertTrue(run("wait 40").contains("[Alice] §cLa camp est interdite (+ de 5 secondes sans bouger)\n[Alice] §cVous avez donc perdu\n[all] §2Bob à remporté la partie !\n"));
		assertEquals(GameMode.SPECTATOR, Bukkit.getPlayer("Alice").getGameMode());
	}
}
