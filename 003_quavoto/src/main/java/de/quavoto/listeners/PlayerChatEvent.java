/*
 * Formats each chat line as the sender's name in a colour chosen by PermissionsEx group
 * membership, followed by the message text.
 */
package de.quavoto.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PlayerChatEvent implements Listener {

	/**
	 * HIGHEST priority runs this after lower-priority listeners, so the format set here replaces
	 * theirs.
	 */
	@EventHandler(priority =  EventPriority.HIGHEST)
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String message = e.getMessage();
		
		// the message goes into the format string, so '%' must not reach it
		message = message.replaceAll("%", "Prozent");
		

		// The checks are independent, so a player in several groups gets the format of the last
		// match (Owner over Admin, and so on). A player in none of these groups keeps the existing
		// format.
		if(PermissionsEx.getUser(p).inGroup("default")) {
			e.setFormat("§8[§a" + p.getName() + "§8] §0>> §f " + message);
		}
		if(PermissionsEx.getUser(p).inGroup("VIP")) {
			e.setFormat("§8[§5" + p.getName() + "§8] §0>> §f " + message);
		}
		if(PermissionsEx.getUser(p).inGroup("Mod")) {
			e.setFormat("§8[§6" + p.getName() + "§8] §0>> §f " + message);
		}
		if(PermissionsEx.getUser(p).inGroup("Admin")) {
			e.setFormat("§8[§c" + p.getName() + "§8] §0>> §f " + message);
		}
		if(PermissionsEx.getUser(p).inGroup("Owner")) {
			e.setFormat("§8[§4" + p.getName() + "§8] §0>> §f " + message);
		}
	}

}
