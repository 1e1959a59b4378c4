/*
 * Deletes a named warp for a player who holds warpsystem.removewarp and passes exactly one
 * argument, replying with success or not-found. Console senders and players without the permission
 * get the no-permission text, and a wrong argument count gets a usage hint.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class removewarp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)){
			sender.sendMessage(main.getNoPerms());
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("warpsystem.removewarp")){
			if (args.length == 1){
				String warpName = args[0];
				// The check is made here so that a missing name gets its own reply, since
				// removeWarp on its own silently ignores unknown names.
				if (main.getInstance().getWarpManager().isWarpExists(warpName)){
					main.getInstance().getWarpManager().removeWarp(warpName);
					p.sendMessage(main.getPrefix() + " §aErfolgreich §cWarp §3" + warpName + " §centfernt!");
				}
				else{
					p.sendMessage(main.getPrefix() + " §cDer Warp §3" + warpName + " §cexestiert nicht!");
				}
			}
			else{
				p.sendMessage(main.getPrefix() + " §cBitte benutze §e/removewarp §8[§3WARPNAME§8]");
			}
		}
		else{
			p.sendMessage(main.getNoPerms());
		}
		return true;
	}

}
