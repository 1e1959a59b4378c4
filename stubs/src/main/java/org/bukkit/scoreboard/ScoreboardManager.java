// Stand-in for the Bukkit API's ScoreboardManager (not the real server API).
package org.bukkit.scoreboard;

public class ScoreboardManager {

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}
}
