/*
 * Sets the time of day in the sender's world to one of three fixed values, behind the config flag
 * Commands.time.active and the permission survival.time. Unlike the weather command, it sends no
 * confirmation on success.
 */
package de.quavoto.commands;

import de.quavoto.ultimatesurvival.UltimateSurvival;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class time implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
		
		if (cfg.getBoolean("Commands.time.active")) {
			if (p.hasPermission("survival.time")) {
				
				if (args.length==1) {
					// World time is counted in ticks over a 24000-tick day: 100 is just after
					// sunrise, 6000 is midday and 13000 falls at nightfall.
					if (args[0].equalsIgnoreCase("day")) {
						p.getWorld().setTime(100);
					} else if (args[0].equalsIgnoreCase("night")) {
						p.getWorld().setTime(13000);
					} else if (args[0].equalsIgnoreCase("noon")) {
						p.getWorld().setTime(6000);
					} else {
						// Unknown words and wrong argument counts both print this usage line.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix")+" "+"/time <day/night/noon>"));
					}
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix")+" "+"/time <day/night/noon>"));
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
