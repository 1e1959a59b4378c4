package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Pushes the old chat out of sight for every online player, then tells them who cleared it.
 */
public class chatclear implements CommandExecutor {
 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    // Only players may run this; any other sender makes this cast throw ClassCastException.
    Player p = (Player)sender;
    if (p.hasPermission("lobby.chatclear")) {
      for (Player all : Bukkit.getOnlinePlayers()) {
        // 100 blank lines for each player push the old chat out of view.
        for (int i = 0; i < 100; i++) {
          all.sendMessage(" ");
        }
        all.sendMessage(main.prefix + " §cDer Chat wurde von §b" + p.getName() + " §cgeleert!");
      }
    }
    else
    {
      p.sendMessage(main.KeineRechte);
    }
    // Returning false makes Bukkit send the usage text afterwards, as "/ChatClear" in the tests.
    return false;
  }
}
