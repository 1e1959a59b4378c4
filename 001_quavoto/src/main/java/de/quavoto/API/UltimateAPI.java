package de.quavoto.API;

import de.quavoto.commands.FlyGUI;
import de.quavoto.special.BugfixINV;
import de.quavoto.ultimatesurvival.UltimateSurvival;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Shared actions of the commands: flight toggling and the entries of the bugfix menu.
 */
public class UltimateAPI {

	/**
	 * FlyGUI.fly holds the players whose flight this plug-in turned on; each call turns it the other way.
	 */
	public static void toggle_fly(Player p) {
		// Membership in FlyGUI.fly, not getAllowFlight, picks the direction, so a player who can
		// already fly by other means is first added and set to fly again.
		if (FlyGUI.fly.contains(p)) {
			FlyGUI.fly.remove(p);
			p.setAllowFlight(false);
			p.sendMessage(color(UltimateSurvival.getPlugin().getConfig().getString("Messages.fly.off")));
		} else {
			FlyGUI.fly.add(p);
			p.setAllowFlight(true);
			p.sendMessage(color(UltimateSurvival.getPlugin().getConfig().getString("Messages.fly.on")));
		}
	}

	/**
	 * Puts a paper named after the bug, with error, cause and fix as its lore, into the bugfix menu at slot.
	 */
	public static void set_bugfix(String name, String error, String cause, String fix, int slot) {
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(color(name));
		// Each lore line is colour-translated on its own and shown in the order error, cause, fix.
		meta.setLore(Arrays.asList(color(error), color(cause), color(fix)));
		item.setItemMeta(meta);
		BugfixINV.bugfixinv.setItem(slot, item);
	}

	/**
	 * Turns '&' plus a colour code into the section sign, so config texts can use "&a".
	 */
	private static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
