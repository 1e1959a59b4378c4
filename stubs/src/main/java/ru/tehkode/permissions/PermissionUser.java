// Stand-in for PermissionsEx's PermissionUser (not the real PermissionsEx): groups read from
// plugins/PermissionsEx/permissions.yml ("users: NAME: group: [VIP]"; a user not listed is in "default"), and
// permissions set on the online player.
package ru.tehkode.permissions;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PermissionUser {

	private final Player player;

	public PermissionUser(Player player) {
		this.player = player;
	}

	public boolean inGroup(String group) {
		List<String> groups = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx", "permissions.yml"))
				.getStringList("users." + player.getName() + ".group");
		return groups.isEmpty() ? group.equals("default") : groups.contains(group);
	}

	public void addPermission(String permission) {
		player.permissions.put(permission, true);
	}

	public void removePermission(String permission) {
		player.permissions.put(permission, false);
	}
}
