/*
 * Toggles whether the sending player is hidden from others, and keeps the hidden players in a
 * shared static list. With no arguments and the "lobby.vanish" permission, a listed player is
 * removed and shown to everyone online. An unlisted player is added and hidden from each online
 * player lacking "vanish.other".
 */
package de.quavoto.commands;

import de.quavoto.main.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor{
	/**
	 * The list is static, so one list serves the whole server, and membership decides which branch
	 * the next call takes.
	 */
	public static ArrayList<Player> vanished = new ArrayList<Player>();
	

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player){
			Player p=(Player) sender;
			if(args.length == 0){
				if(p.hasPermission("lobby.vanish")){
					if(vanished.contains(p)){
						vanished.remove(p);
						p.sendMessage(main.prefix +" §aDu bist nun nichtmehr im Vanish-Modus!");
						  for (Player all : Bukkit.getOnlinePlayers())
						  all.showPlayer(p);
						
					} else {
					  vanished.add(p);
					  p.sendMessage(main.prefix +" §aDu bist nun  im Vanish-Modus!");  
					  // players with "vanish.other" can still see vanished players
					  for (Player all : Bukkit.getOnlinePlayers())  
					  if(!all.hasPermission("vanish.other")){
						  all.hidePlayer(p);
					  }
					}
				}
			}
		}
		return true;
	}

}
