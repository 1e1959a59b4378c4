/*
 * Turns the ability to fly on or off through setAllowFlight, for the sender with one argument or
 * for a named online player with two. Both forms need "lobby.fly". Other argument counts send
 * nothing, and the targeted form answers an unknown name with the usage line.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    if (args.length == 1) {
      if (p.hasPermission("lobby.fly")) {
        String state = args[0];
        if (state.equals("on"))
        {
          p.setAllowFlight(true);
          p.sendMessage(main.prefix + " §cFlymode §aaktiviert!");
        }
        else if (state.equals("off"))
        {
          p.setAllowFlight(false);
          p.sendMessage(main.prefix + " §cFlymode §cdeaktiviert!");
        }
        else
        {
            // Only the one-argument form answers an unknown state word with the usage line.
            p.sendMessage(main.prefix + " §cBitte benutze §e/fly §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]");
        }
      }
      else
      {
        p.sendMessage(main.KeineRechte);
      }
    }
    else if (args.length == 2) {
      String state = args[1];
      Player target = Bukkit.getPlayer(args[0]);
      // Here the target is looked up before the permission check, so an unknown name gets the
      // usage line even from a player without "lobby.fly".
      if (target != null) {
        if (p.hasPermission("lobby.fly")) {
          // In the targeted form an unknown state word falls through silently, with no message to
          // either player.
          if (state.equals("on"))
          {
            target.setAllowFlight(true);
            p.sendMessage(main.prefix + " §cFlymode von §b" + target.getName() + " §aaktiviert!");
          }
          else if (state.equals("off"))
          {
            target.setAllowFlight(false);
            p.sendMessage(main.prefix + " §cFlymode von §b" + target.getName() + " §cdeaktiviert!");
          }
        }
        else
        {
        	 p.sendMessage(main.KeineRechte);
        }
      }
      else
      {
            p.sendMessage(main.prefix + " §cBitte benutze §e/fly §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]");
      }
    }
    return false;
 }
}
