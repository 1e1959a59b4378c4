/*
 * Handles the fly command behind the config flag Commands.fly.active. Without arguments, a player
 * with survival.fly.other gets a shared inventory of every online player's head, while a player
 * with only survival.fly toggles their own flight through UltimateAPI.toggle_fly. With one
 * argument, the command toggles that named online player instead.
 */
package de.quavoto.commands;

import de.quavoto.API.UltimateAPI;
import de.quavoto.ultimatesurvival.UltimateSurvival;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class FlyGUI implements CommandExecutor {

	
	public static ArrayList<Player> fly = new ArrayList<>();
	

	/**
	 * One 45-slot (9*5) inventory shared by all callers; each run rebuilds it, so anyone already
	 * viewing it sees the contents replaced.
	 */
	public static Inventory flygui = Bukkit.createInventory(null, 9*5, "§bFlyGUI");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
		
		if (cfg.getBoolean("Commands.fly.active")) {
			
			if (args.length==0) {
				//Wenn Player keine Argumente hat, wird er auf seinen eigenen Fly Status gesetzt (Für nur eigenen Permissions)
				
				if (p.hasPermission("survival.fly.other")) {
					
					flygui.clear();
					
					//Alle Online Spieler werden ins Inventar gelegt
					for (Player all: Bukkit.getOnlinePlayers()) {
						
						ItemStack head = new ItemStack(Material.PLAYER_HEAD);
						SkullMeta headmeta = (SkullMeta) head.getItemMeta();
						headmeta.setOwner(all.getName());
						headmeta.setDisplayName(all.getName());
						head.setItemMeta(headmeta);
						
						flygui.setMaxStackSize(1);
						// addItem uses the first free slot; once more than 45 players are online,
						// the extra heads don't fit and are left out.
						flygui.addItem(head);
						
					}
					
					p.openInventory(flygui);
					
				} else if (p.hasPermission("survival.fly")) {
					
					UltimateAPI.toggle_fly(p);
					
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.noperm")));
				}
			} else {
				//Player hat Argumente
				if (args.length==1) {
					
					if (p.hasPermission("survival.fly.other")) {
						
						// getPlayer gives null when the name matches no online player. That case,
						// a missing permission and two or more arguments all end without any
						// message.
						Player target = Bukkit.getPlayer(args[0]);
						
						if (target!=null) {
							
							UltimateAPI.toggle_fly(target);
							
						}
					}
				}
			}
		} else {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.deactivated")));
		}
		
		
		
		return true;
	}

}
