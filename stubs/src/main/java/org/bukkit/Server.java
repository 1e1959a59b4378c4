// Stand-in for the Bukkit API's Server (not the real server API): the state of the console server, printed to one stream.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	public final PrintStream out;
	public final List<Player> players = new ArrayList<>();
	public final World world = new World("world");
	public final PluginManager pluginManager = new PluginManager();
	public final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(PrintStream out) {
		this.out = out;
	}

	public CommandSender getConsoleSender() {
		return message -> out.println("[console] " + message);
	}

	public ServicesManager getServicesManager() {
		// A new manager on each call; Bukkit's server keeps one.
		return new ServicesManager();
	}
}
