// Spigot API stand-in: one world, a TNT floor at y 99 under the spawn, air elsewhere.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();
	public boolean pvp = true;

	public void setPVP(boolean pvp) { this.pvp = pvp; }
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, at -> new Block(at, y == 99 ? Material.TNT : Material.AIR));
	}
}
