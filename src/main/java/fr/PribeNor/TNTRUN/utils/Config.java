package fr.PribeNor.TNTRUN.utils;

// Réglages du plugin
public class Config {
	// "fr" ou "en"
	public static String lang = "fr";
	/**
	 * Below this count the lobby countdown neither starts nor keeps running.
	 */
	public static int PlayerMin = 2;
	public static int PlayerMax = 12;
	// Commande lancée par le lit d'un spectateur
	public static String CommandHub = "hub";
}
