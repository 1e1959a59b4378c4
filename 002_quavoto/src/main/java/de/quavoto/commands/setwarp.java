/*
 * Stores the caller's current location as a new warp when a player with warpsystem.setwarp gives
 * exactly one name. Everyone else gets the no-permission text or a usage hint.
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setwarp implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)){
			sender.sendMessage(main.getNoPerms());
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("warpsystem.setwarp")){
			if (args.length == 1){
				// createWarp sends the success or already-exists reply itself.
				main.getInstance().getWarpManager().createWarp(p, args[0]);
			}
			else{
				p.sendMessage(main.getPrefix() + " §cBitte benutze §e/setwarp §8[§3WARPNAME§8]");
			}
		}
		else{
			p.sendMessage(main.getNoPerms());
		}
		return true;
	}

}
