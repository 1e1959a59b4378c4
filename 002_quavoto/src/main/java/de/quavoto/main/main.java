/*
 * Acts as the plugin entry point. On enable it publishes itself as the static instance, logs to
 * the console and binds the setwarp, removewarp and warp commands to their executors, which reach
 * the warp store and the shared message texts through its static getters.
 */
package de.quavoto.main;

import de.quavoto.commands.removewarp;
import de.quavoto.commands.setwarp;
import de.quavoto.commands.warp;
import de.quavoto.utils.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	/**
	 * This is assigned in onEnable, so executors can only use getInstance after the plugin is
	 * enabled.
	 */
	private static main instance;
	private static String noPerms = "§4Das darfst du nicht!";
	private static String prefix = "§8[§cWARP§8]";
	private PluginManager pm = Bukkit.getPluginManager();
	
	public static main getInstance(){
		return instance;
	}
	
	public static void setInstance(main instance){
		main.instance = instance;
	}
	
	public static String getNoPerms(){
		return noPerms;
	}
	public static String getPrefix(){
		return prefix;
	}
	
	
	@Override
	public void onEnable() {
		setInstance(this);
		//Plugin Enable nachricht
		getServer().getConsoleSender().sendMessage(prefix + " §cPlugin §aaktiviert!");
		//Command Executor herstellen
		getCommand("setwarp").setExecutor(new setwarp());
		getCommand("removewarp").setExecutor(new removewarp());
		getCommand("warp").setExecutor(new warp());
	}
	
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(prefix + " §cPlugin §cdeaktiviert!");
		//Disable Plugin Nachricht
	}

	public WarpManager getWarpManager(){
		// Each call builds a fresh WarpManager that reloads warps.yml, so callers see whatever was
		// last saved to disk.
		return new WarpManager();
	}
	
}
