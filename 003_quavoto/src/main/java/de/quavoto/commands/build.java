/*
 * Grants or revokes the "lobby.breakblock" node through PermissionsEx, for the sender with one
 * argument or for a named online player with two. Both forms need "lobby.build". Any other
 * argument count prints the usage line, and a state word other than "on" or "off" changes nothing
 * and sends no reply.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class build implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
 
    if (args.length == 1) {
      String state = args[0];
      if (p.hasPermission("lobby.build")) {
        // The state check is case-sensitive, so "On" matches neither branch and the sender gets no
        // message.
        if (state.equals("on"))
        {
          PermissionsEx.getUser(p).addPermission("lobby.breakblock");
          p.sendMessage(main.prefix + " §cDu kannst nun §aabbauen§c!");
        } else if (state.equals("off"))
        {
        	  PermissionsEx.getUser(p).removePermission("lobby.breakblock");
          p.sendMessage(main.prefix + "§cDu kannst nun nicht mehr abbauen!");
        
        }
      }
      else
      {
        p.sendMessage(main.KeineRechte);
      }
    }
    else if (args.length == 2) {
      String state = args[1];
      // Bukkit.getPlayer finds an online player by name and yields null when there is none; the
      // check below reports that before any permission is changed.
      Player target = Bukkit.getPlayer(args[0]);
      if (p.hasPermission("lobby.build")) {
        // The permission is checked before the lookup result, so an unknown name is only reported
        // as offline to someone allowed to use the command.
        if (target == null) {
          p.sendMessage(main.prefix + " §cDer Spieler §b" + args[0] + " §cist nicht online!");
          return true;
        }
        if (state.equals("on")) {
        	  PermissionsEx.getUser(target).addPermission("lobby.breakblock");
          p.sendMessage(main.prefix + " §b" + target.getName() + " §ckann nun abbauen!");
        } else if (state.equals("off")) {
        	    PermissionsEx.getUser(target).removePermission("lobby.breakblock");
          p.sendMessage(main.prefix + " §b" + target.getName() + " §ckann nun nicht mehr §aabbauen!");
        
        }
      }
      else
      {
        p.sendMessage(main.KeineRechte);
      }
    } else {
      p.sendMessage(main.prefix + " §cBitte benutze §e/build §8[§bSPIELERNAME§8] §8[§bon§6/§boff§8]");
    }
    return true;
  }
}
