/*
 * Sends a player five configured lines in a fixed order: website, Twitter, YouTube, Teamspeak and
 * Discord. Each is read from a "LobbyFeatures" key in main.cfg, with '&' color codes converted.
 * Non-player senders get nothing.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class info implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		// getName returns the registered command name rather than the typed label, so calls
		// through an alias still pass this check.
		if (cmd.getName().equalsIgnoreCase("info") && sender instanceof Player)
      {
			Player p = (Player) sender;
	    	p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						main.cfg.getString("LobbyFeatures.Website")));
				
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						main.cfg.getString("LobbyFeatures.Twitter")));
				
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&',
						main.cfg.getString("LobbyFeatures.YouTube")));
				
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&',
						main.cfg.getString("LobbyFeatures.Teamspeak")));
				
				p.sendMessage(ChatColor.translateAlternateColorCodes(
						'&',
						main.cfg.getString("LobbyFeatures.Discord")));

			
      }
	return false;
	}
}
