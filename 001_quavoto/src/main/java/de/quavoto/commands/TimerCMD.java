/*
 * Controls a server-wide timer through static fields on UltimateSurvival, behind the config flag
 * Commands.counter.active and the permission survival.counter. Exactly one argument picks the
 * action: start, stop, restart or time. Any other count prints the help lines.
 */
package de.quavoto.commands;

import de.quavoto.ultimatesurvival.UltimateSurvival;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class TimerCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
		
		if (cfg.getBoolean("Commands.counter.active")) {
			if (p.hasPermission("survival.counter")) {
				
				if (args.length==1) {
					
					if (args[0].equalsIgnoreCase("start")) {
						
						// start reports an error only when the timer is already running; a
						// successful start sends no message.
						if (UltimateSurvival.timerOn) {
							p.sendMessage("§4Error §cTimer already started");
						} else {
							UltimateSurvival.timerOn=true;
						}
						
					} else if (args[0].equalsIgnoreCase("stop")) {
						
						// stop clears the flag unconditionally and sends nothing, even if the
						// timer was not running.
						UltimateSurvival.timerOn=false;
						
					} else if (args[0].equalsIgnoreCase("restart")) {
						
						// restart zeroes the elapsed length but leaves timerOn unchanged, so a
						// running timer keeps counting from 0 and a stopped one stays stopped.
						UltimateSurvival.timelength=0;
						p.sendMessage("§cTimer restartet");
						
					} else if (args[0].equalsIgnoreCase("time")) {
						
						// Toggles usertime and reports the new state. A single argument matching
						// none of the four words does nothing.
						if (UltimateSurvival.usertime) {
							p.sendMessage("§cTime §cdeactivated");
							UltimateSurvival.usertime=false;
						} else {
							p.sendMessage("§cTime §aactivated");
							UltimateSurvival.usertime=true;
						}
						
					}
					
				} else {
					p.sendMessage("§b§lTimer - Commands");
					p.sendMessage("§8/timer start - start the timer");
					p.sendMessage("§8/timer stop - Stop the timer and show the time");
					p.sendMessage("§8/timer restart - restart the timer");
					p.sendMessage("§8/timer time - Activate / Deactivate Time");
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
