// Spigot API stand-in.
package org.bukkit;

import java.util.Arrays;

public class Location {
	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public Location clone() { return new Location(world, x, y, z); }

	/**
	 * Compares world and coordinates only; Bukkit's equals also compares yaw and pitch.
	 */
	public boolean equals(Object o) { return o instanceof Location && Arrays.equals(key(), ((Location) o).key()); }
	public int hashCode() { return Arrays.hashCode(key()); }
	private Object[] key() { return new Object[] { world, x, y, z }; }
}
