// Spigot API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	public Block block;

	public Block getBlock() { return block; }
}
