/*
 * Teleports players to one another behind the config flag Commands.tp.active and the permission
 * survival.tphere. One argument brings that online player to the sender; two arguments send the
 * first named player to the second; any other count prints a usage line. Every outcome messages
 * the players involved, using config templates with & colour codes translated.
 */
package de.quavoto.commands;

import de.quavoto.ultimatesurvival.UltimateSurvival;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class TPhereCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
		
		if (cfg.getBoolean("Commands.tp.active")) {
			
			if (p.hasPermission("survival.tphere")) {
				
				if (args.length==1) {
					Player target = Bukkit.getPlayer(args[0]);
					
					if (target!=null) {
						target.teleport(p.getLocation());
						// %player% becomes the sender's name, so the target learns who pulled
						// them. The sender's confirmation uses args[0] as typed, not the resolved
						// name.
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.teleport.target").replaceAll("%player%", p.getName())));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.teleport.targetToYou").replace("%target%", args[0])));
					} else {
						// Reuses the ban plugin's offline message.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Bans.messages.playerNotOnline").replace("%target%", args[0])));
					}
					
				} else if (args.length==2) {
					Player target = Bukkit.getPlayer(args[0]);
					Player target2 = Bukkit.getPlayer(args[1]);
					
					// Both names must resolve to online players; if either is offline, no one is
					// moved.
					if (target!=null && target2!=null) {
						
						
						target.teleport(target2.getLocation());
						// This uses the same template as the single-target case, so the moved
						// player sees the command's sender in %player%, not the destination
						// player.
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.teleport.target").replaceAll("%player%", p.getName())));
						target2.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.teleport.targetGotTeleportedToYou").replaceAll("%player%", target.getName())));
						// %player% is filled with the moved player and %target% with the
						// destination; for example, "/tphere A B" yields A and B.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.teleport.targetToPlayer").replaceAll("%player%", target.getName()).replaceAll("%target%", target2.getName())));
						
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Bans.messages.playerNotOnline").replace("%target%", args[0])));
					}
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.prefix")+" "+"/tphere <player> or tphere <player> <playerto>"));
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
