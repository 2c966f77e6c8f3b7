// Stand-in for Bukkit.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Not cancellable, unlike Bukkit's event.
 */
public record PlayerMoveEvent(Player getPlayer, Location getFrom, Location getTo) {
}
