/*
 * Teleports a player holding warpsystem.warp to the warp named by the single argument. Non-players
 * and players without the permission get the no-permission text, and other argument counts get a
 * usage hint.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class warp implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)){
			sender.sendMessage(main.getNoPerms());
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("warpsystem.warp")){
			if (args.length == 1){
				// The lookup failure and the reply are both handled inside teleportToWarp.
				main.getInstance().getWarpManager().teleportToWarp(p, args[0]);
			}
			else{
				p.sendMessage(main.getPrefix() + " §cBitte benutze §e/warp §8[§bWARPNAME§8]");
			}
		}
		else{
			p.sendMessage(main.getNoPerms());
		}
		return true;
	}
}
