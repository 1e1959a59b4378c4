// Stand-in for the Bukkit API's DisplaySlot (not the real server API).
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
