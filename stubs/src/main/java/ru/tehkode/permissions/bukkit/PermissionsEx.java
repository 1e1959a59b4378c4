// Stand-in for the PermissionsEx plug-in's entry point (not the real PermissionsEx).
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	public static PermissionUser getUser(Player player) {
		return new PermissionUser(player);
	}
}
