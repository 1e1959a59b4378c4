/*
 * Opens an admin-only nine-slot menu for players with survival.admin.bugfix. Every slot is first
 * filled with black glass panes, then UltimateAPI.set_bugfix is called with texts describing a
 * farmworld problem.
 */
package de.quavoto.special;

import de.quavoto.API.UltimateAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BugfixINV implements CommandExecutor{

	/**
	 * Static, so every opener shares one inventory, which is refilled each time the command runs.
	 */
	public static Inventory bugfixinv = Bukkit.createInventory(null, 9, "§cBugfix");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		Player p = (Player) sender;
		
		// Players without the permission get no message.
		if (p.hasPermission("survival.admin.bugfix")) {
			
			for (int i=0;i<bugfixinv.getSize(); i++) {
				bugfixinv.setItem(i, new ItemStack(Material.BLACK_STAINED_GLASS_PANE));
			}
			
			UltimateAPI.set_bugfix("&aFarmworld Bug", "&6Error while creating new Farmworld", "&8Farmworld already exists", "&aSet fw.donttouchme to false", 0);
			
			p.openInventory(bugfixinv);
		}
		
		
		return false;
	}

}
