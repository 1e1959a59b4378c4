/*
 * Switches between clear weather and rain behind the config flag Commands.weather.active and the
 * permission survival.weather. Only the sender's current world changes; other worlds keep their
 * weather.
 */
package de.quavoto.commands;

import de.quavoto.ultimatesurvival.UltimateSurvival;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class WeatherCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
		
		if (cfg.getBoolean("Commands.weather.active")) {
			if (p.hasPermission("survival.weather")) {
				if (args.length==1) {
					// sun and rain match in any case, so "RAIN" works too. Each sends its own
					// configured confirmation.
					if (args[0].equalsIgnoreCase("sun")) {
						p.getWorld().setStorm(false);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.weather.sun")));
					} else if (args[0].equalsIgnoreCase("rain")) {
						p.getWorld().setStorm(true);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.weather.rain")));
					} else {
						// An unknown word and a wrong argument count both end at the same usage
						// line, built from the configured prefix.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix")+" "+"/weather <sun/rain>"));
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix")+" "+"/weather <sun/rain>"));
					
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.noperm")));
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.deactivated")));
		}
		return false;
	}

}
