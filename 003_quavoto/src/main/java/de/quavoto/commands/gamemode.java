/*
 * Sets a game mode from the digits 0 to 3, which map to survival, creative, adventure and
 * spectator. With one argument it changes the sender's own mode under "lobby.gm". With two, the
 * first argument is the mode and the second a player name; this needs "lobby.gm.other", and both
 * the target and the sender are told. Console senders and other argument counts get no reply.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (sender instanceof Player) {
      Player p = (Player)sender;
      if (args.length == 1) {
        if (p.hasPermission("lobby.gm")) {
          String mode = args[0];
          // Only exact strings match, so "1" sets creative while "01" or "creative" match no
          // branch, and the one-argument form then sends nothing.
          if (mode.equals("0"))
          {
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage(main.prefix + " §6Du bist nun im Survival-Modus!");
          }
          else if (mode.equals("1"))
          {
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage(main.prefix + " §6Du bist nun im Kreativ-Modus!");
          }
          else if (mode.equals("2"))
          {
            p.setGameMode(GameMode.ADVENTURE);
            p.sendMessage(main.prefix + " §6Du bist nun im Abenteuer-Modus!");
          }
          else if (mode.equals("3"))
          {
            p.setGameMode(GameMode.SPECTATOR);
            p.sendMessage(main.prefix + " §6Du bist nun im Zuschauer-Modus!");
          }

          
        }
        else
        {
          p.sendMessage(main.prefix+main.KeineRechte);
        }
      }
      else if (args.length == 2) {
        // The mode comes first and the name second, so "/gm 1 name" puts that player into creative
        // mode.
        String mode = args[0];
        Player target = Bukkit.getPlayer(args[1]);
        // An offline or unknown name gets the usage line before the permission is checked.
        if (target != null) {
          if (p.hasPermission("lobby.gm.other")) {
            if (mode.equals("0"))
            {
              target.setGameMode(GameMode.SURVIVAL);
              target.sendMessage(main.prefix + " §6Du bist nun im Survival-Modus!");
              p.sendMessage(main.prefix + " §6Der Spieler §c" + target.getName() + " §6ist jetzt im Survival-Modus!");
            }
            else if (mode.equals("1"))
            {
              target.setGameMode(GameMode.CREATIVE);
              target.sendMessage(main.prefix + " §6Du bist nun im Kreativ-Modus!");
              p.sendMessage(main.prefix + " §6Der Spieler §c" + target.getName() + " " + " §6ist jetzt im Kreativ-Modus!");
            }
            else if (mode.equals("2"))
            {
              target.setGameMode(GameMode.ADVENTURE);
              target.sendMessage(main.prefix + " §6Du bist nun im Abenteuer-Modus!");
              p.sendMessage(main.prefix + " §6Der Spieler §c" + target.getName() + " §6ist jetzt im Abenteuer-Modus!");
            }
            else if (mode.equals("3"))
            {
              target.setGameMode(GameMode.SPECTATOR);
              target.sendMessage(main.prefix + " §6Du bist nun im Zuschauer-Modus!");
              p.sendMessage(main.prefix + " §6Der Spieler §c" + target.getName() + " " + " §6ist jetzt im Zuschauer-Modus!");
            }
            else {
            // This is reached only with a found target and the permission but a mode outside "0"
            // to "3".
            p.sendMessage(main.prefix + " §cBitte benutze §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §coder §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §8[§bSPIELERNAME§8]"); 
              
            }
            
          } else {
            // The denial text comes from the config key "Config.NP", with '&' color codes turned
            // into Minecraft section-sign codes before sending.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', main.cfg.getString("Config.NP")));
          }
        } else {
          p.sendMessage(main.prefix + " §cBitte benutze §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §coder §e/gm §8[§b0§8/§b1§8/§b2§8/§b3§8] §8[§bSPIELERNAME§8]");
        }
      }
    }
    return false;
  }
}
