// Stand-in for the Bukkit API's ServicesManager (not the real server API). No plug-in loaded here provides a service
// (there is no economy plug-in), so nothing is registered and every lookup finds none.
package org.bukkit.plugin;

public class ServicesManager {

	public <T> T load(Class<T> service) {
		return null;
	}
}
