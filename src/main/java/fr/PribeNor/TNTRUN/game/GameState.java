/*
 * Keeps one global phase, LOBBY or GAME; isState is false for both until setState runs.
 */
package fr.PribeNor.TNTRUN.game;

// État de la partie
public enum GameState {
	LOBBY, GAME;

	private static GameState current;

	public static void setState(GameState state) {
		current = state;
	}

	public static boolean isState(GameState state) {
		return current == state;
	}
}
