// Stand-in for the Bukkit API's JavaPlugin (not the real server API): a plug-in loaded by the console server, with
// its commands from plugin.yml and its data in plugins/NAME/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private URLClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server with the plug-in's plugin.yml and its class loader, before onEnable. */
	public void init(Map<String, Object> description, URLClassLoader loader) {
		this.loader = loader;
		dataFolder = new File("plugins", (String) description.get("name"));
		if (description.get("commands") instanceof Map<?, ?> entries) {
			entries.forEach((name, properties) -> commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString(),
					properties instanceof Map<?, ?> map && map.get("usage") != null ? map.get("usage").toString() : null)));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** This plug-in's command of that name, in any case; null for others. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The data folder's config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			// Unlike Bukkit, the jar's config.yml is not set as defaults, so keys absent from the
			// file read as missing.
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	/** Copies the jar's config.yml into the data folder when none is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
