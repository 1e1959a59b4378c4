/*
 * Restores food level and health to 20, either for the sender with no arguments or for a named
 * online player with one argument, under "lobby.heal". When healing someone else, both players get
 * a message naming the other; other argument counts send nothing.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    if (args.length == 0) {
      if (p.hasPermission("lobby.heal")) {
        p.setFoodLevel(20);
        p.setHealth(20.0);
        p.sendMessage(main.prefix + " §cDu wurdest §aerfolgreich §cgeheilt!");
      }
      else
      {
    	  p.sendMessage(main.KeineRechte);
      }
    }
    else if (args.length == 1) {
      Player target = Bukkit.getPlayer(args[0]);
      if (p.hasPermission("lobby.heal")) {
        // The permission is checked before the lookup result, so an unknown name is only reported
        // as offline to a player allowed to heal.
        if (target == null) {
          p.sendMessage(main.prefix + " §cDer Spieler §b" + args[0] + " §cist nicht online!");
          // This returns false like the other paths, so the result never signals success to
          // Bukkit.
          return false;
        }
        target.setFoodLevel(20);
        target.setHealth(20.0);
        p.sendMessage(main.prefix + " §cDu hast den Spieler §b" + target.getName() + " §ageheilt!");
        target.sendMessage(main.prefix + " §cDu wurdest von §b" + p.getName() + " §ageheilt!");
      }
      else
      {
        p.sendMessage(main.KeineRechte);
      }
    }
    return false;
  }
}
