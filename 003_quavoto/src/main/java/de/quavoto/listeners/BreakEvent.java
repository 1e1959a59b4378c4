/*
 * Lets block breaking go through only for players with the lobby.breakblock permission and cancels
 * every other break attempt.
 */
package de.quavoto.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakEvent implements Listener {
    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();
        if(p.hasPermission("lobby.breakblock")) {
            // Clears a cancellation set by any earlier listener.
            e.setCancelled(false);
        } else {
            e.setCancelled(true);
        }
    }
}
