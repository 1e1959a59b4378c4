// Stand-in for the Bukkit API's Material (not the real server API): the materials the plug-ins use.
package org.bukkit;

public enum Material {
	BLACK_STAINED_GLASS_PANE, PAPER, PLAYER_HEAD
}
