/*
 * Prints one of three fixed pages of feature entries to a player holding "lobby.changelog". The
 * page is chosen by a single argument "1", "2" or "3". With any other number of arguments the
 * usage line is sent, and a page value outside those three sends nothing.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class changelog implements CommandExecutor {
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    // The argument count is checked before the permission, so a player without the permission who
    // gives no argument still sees the usage line rather than the no-permission message.
    if (args.length == 1) {
      if (p.hasPermission("lobby.changelog"))
    	  {
        String page = args[0];
        if (page.equals("1"))
        {
          p.sendMessage("§8[§c§lCHANGELOG §6S1§8]");
          p.sendMessage(main.Changelog + " §a+ §6Changelog");
          p.sendMessage(main.Changelog + " §a+ §6ChatClear");
          p.sendMessage(main.Changelog + " §a+ §6Fly");
          p.sendMessage(main.Changelog + " §a+ §6Gamemode");
          p.sendMessage(main.Changelog + " §a+ §6Heal");
          
        }
        else if (page.equals("2"))
        {
          p.sendMessage("§8[§c§lCHANGELOG §6S2§8]");
          p.sendMessage(main.Changelog + " §a+ §6Info");
          p.sendMessage(main.Changelog + " §a+ §6Setspawn");
          p.sendMessage(main.Changelog + " §a+ §6Spawn");
          p.sendMessage(main.Changelog + " §a+ §6Vanish");
          p.sendMessage(main.Changelog + " §a+ §3BlockBreakEvent");
        }
        else if (page.equals("3"))
        {
          p.sendMessage("§8[§c§lCHANGELOG §6S3§8]");
          p.sendMessage(main.Changelog + " §a+ §3PlayerChatEvent");
          p.sendMessage(main.Changelog + " §a+ §3Scoreboard");
        
        }
      }
      else
      {
    	  p.sendMessage(main.KeineRechte);
      }  
    }
    else {
      p.sendMessage(main.prefix + " §cBitte benutze §e/changelog §8[§b 1 §8-§b 3 §8]");
    }
    // Every path ends here returning false, which Bukkit treats as an unsuccessful command.
    return false;
  }
}
