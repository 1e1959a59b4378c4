// Stand-in for the Bukkit API's World (not the real server API): a name, the time of day and the storm.
package org.bukkit;

public class World {

	private final String name;
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		// Stored as given; Bukkit keeps the time within one day.
		this.time = time;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}
}
