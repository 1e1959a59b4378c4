/*
 * Reads the Spawn entry of main.cfg without any permission check. A null entry, before any
 * setspawn, gives the not-set message instead of a teleport.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Teleports the sender to the spawn that setspawn stored.
 */
public class spawn implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    Location spawn = (Location) main.cfg.get("Spawn");
    if (spawn != null) {
      p.teleport(spawn);
      p.sendMessage(main.prefix + " §cDu wurdest zum §aSpawn §cteleportiert!");
    }
    else
    {
      p.sendMessage(main.prefix + " §cEs wurde noch kein Spawn gesetzt!");
    }
    // Returning false makes the server also send the command's usage text after either message.
    return false;
  }
}
