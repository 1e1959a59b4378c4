// Stand-in for the Bukkit API's Scoreboard (not the real server API): objectives, and the sidebar as printed lines.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {

	private final List<Objective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		// The name is ignored; Bukkit throws on a duplicate.
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar's title, then one line an entry, highest score first. */
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<>();
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == DisplaySlot.SIDEBAR) {
				lines.add("sidebar " + objective.getDisplayName());
				objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
						.forEach(score -> lines.add("  " + score.getValue() + " |" + score.getKey()));
			}
		}
		return lines;
	}
}
