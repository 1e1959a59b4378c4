package de.quavoto.ultimatesurvival;

import de.quavoto.commands.FlyGUI;
import de.quavoto.commands.TPhereCommand;
import de.quavoto.commands.TimerCMD;
import de.quavoto.commands.WeatherCMD;
import de.quavoto.commands.time;
import de.quavoto.special.BugfixINV;
import de.quavoto.trading.TradeCMD;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: registers the commands and runs the timer that TimerCMD controls.
 */
public class UltimateSurvival extends JavaPlugin {

	private static UltimateSurvival plugin;

	public static boolean timerOn;
	public static boolean usertime;
	// elapsed seconds while the timer runs
	public static int timelength;
	// null while no economy plug-in is loaded
	public static Economy econ;

	public static UltimateSurvival getPlugin() {
		return plugin;
	}

	@Override
	public void onEnable() {
		// Set first, so anything in the commands that calls getPlugin sees this instance.
		plugin = this;
		// Writes the bundled config.yml only when the data folder has none, so edited texts stay.
		saveDefaultConfig();

		getCommand("fly").setExecutor(new FlyGUI());
		getCommand("tphere").setExecutor(new TPhereCommand());
		getCommand("timer").setExecutor(new TimerCMD());
		getCommand("weather").setExecutor(new WeatherCMD());
		getCommand("time").setExecutor(new time());
		getCommand("bugfix").setExecutor(new BugfixINV());
		getCommand("stocks").setExecutor(new TradeCMD());

		econ = getServer().getServicesManager().load(Economy.class);

		// Every second: count while the timer runs, and show the time to everyone while it is activated.
		Bukkit.getScheduler().runTaskTimer(this, () -> {
			// Counting and showing are independent: a stopped timer keeps showing its frozen
			// value.
			if (timerOn) {
				timelength++;
			}
			if (usertime) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Example: timelength 3725 prints 1:02:05.
					all.sendMessage(String.format("§b§lTimer §8» §a%d:%02d:%02d", timelength / 3600, timelength / 60 % 60, timelength % 60));
				}
			}
		}, 20, 20);
	}
}
