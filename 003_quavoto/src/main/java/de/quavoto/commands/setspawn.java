/*
 * Records the sender's current location in the shared main.cfg and saves it to main.f right away,
 * so spawn can read it back, also after a restart.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the sender's location as the spawn under "Spawn" in the plug-in's config.yml.
 */
public class setspawn implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    if (p.hasPermission("lobby.setspawn")) {
      main.cfg.set("Spawn", p.getLocation());
      try {
        main.cfg.save(main.f);
      } catch (IOException e) {
        // A failed save is only printed, and the success message is still sent.
        e.printStackTrace();
      }
      p.sendMessage(main.prefix + " §cDer Spawn wurde §aerfolgreich §cgesetzt!");
    }
    else
    {
      p.sendMessage(main.KeineRechte);
    }
    return false;
  }
}
