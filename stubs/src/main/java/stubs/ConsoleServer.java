// The console server: a stand-in for the host program (not a Minecraft server). It loads plug-in jars (or class
// folders), enables them, runs the lines of standard input as players' joins, commands, chat, block breaks, moves and
// waits, prints what players receive as "[NAME] text", and disables the plug-ins when the input ends.
// Start: java -jar server.jar PLUGIN... in the folder that serves as the server's folder.
package stubs;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out, args);
	}

	/** Runs these lines with the plug-ins at these paths and returns all that was printed. */
	public static String run(String input, String... pluginPaths) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		run(new BufferedReader(new StringReader(input)), new PrintStream(out, true, StandardCharsets.UTF_8), pluginPaths);
		return out.toString(StandardCharsets.UTF_8);
	}

	public static void run(BufferedReader input, PrintStream out, String... pluginPaths) throws Exception {
		Server server = new Server(out);
		Bukkit.setServer(server);
		List<JavaPlugin> plugins = new ArrayList<>();
		for (String path : pluginPaths) {
			plugins.add(load(path));
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
		for (String line; (line = input.readLine()) != null;) {
			if (!line.isBlank()) {
				try {
					handle(server, plugins, line.trim().split("\\s+"));
				} catch (Exception e) {
					Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
					out.println("[console] error: " + cause);
					cause.printStackTrace();
				}
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Creates the main class of the plug-in's plugin.yml in a class loader of its own, which looks in the plug-in first. */
	private static JavaPlugin load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(path).toURI().toURL()}, ConsoleServer.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) {
						return loaded;
					}
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(description, loader);
		return plugin;
	}

	private static void handle(Server server, List<JavaPlugin> plugins, String[] words) throws Exception {
		if (words[0].equals("join") && words.length > 1) {
			Player player = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(server.world, 0, 64, 0, 0, 0));
			for (String permission : Arrays.copyOfRange(words, 2, words.length)) {
				if (!permission.equals("op")) {
					player.permissions.put(permission, true);
				}
			}
			server.players.add(player);
			server.pluginManager.callEvent(new PlayerJoinEvent(player));
			return;
		}
		if (words[0].equals("wait") && words.length > 1) {
			// The ticks run at once, without real time passing; only their count follows a
			// server's 20 a second.
			server.scheduler.runTicks(20 * Long.parseLong(words[1]));
			return;
		}
		Player player = Bukkit.getPlayer(words[0]);
		if (player == null || words.length < 2) {
			server.out.println("[console] unknown line, or no player " + words[0] + " online");
			return;
		}
		String[] args = Arrays.copyOfRange(words, 2, words.length);
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			// The first plug-in in load order that declares this name gets the command; aliases
			// and "plugin:name" labels, which Bukkit accepts, are not looked up.
			PluginCommand command = plugins.stream().map(plugin -> plugin.getCommand(label)).filter(Objects::nonNull).findFirst().orElse(null);
			if (command == null) {
				player.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(player, label, args);
			}
			return;
		}
		switch (words[1]) {
			case "chat" -> {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, String.join(" ", args));
				// Handlers run on this thread and every online player gets the line, whereas
				// Bukkit fires this event asynchronously and sends only to its recipients.
				server.pluginManager.callEvent(event);
				for (Player each : server.players) {
					each.sendMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
				}
			}
			case "break" -> {
				BlockBreakEvent event = new BlockBreakEvent(player);
				server.pluginManager.callEvent(event);
				// Only the cancel flag is reported; no block is removed here.
				server.out.println("[console] break by " + player.getName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
			}
			case "move" -> player.teleport(new Location(player.getWorld(), Double.parseDouble(args[0]), Double.parseDouble(args[1]),
					Double.parseDouble(args[2]), 0, 0));
			case "status" -> server.out.println("[status] " + player.getName() + " at " + player.getLocation() + ", " + player.getGameMode()
					+ ", allow-flight " + player.getAllowFlight() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
					+ ", not seen by " + server.players.stream().filter(other -> !other.canSee(player)).map(Player::getName).toList()
					+ ", time " + player.getWorld().getTime() + ", storm " + player.getWorld().hasStorm());
			default -> server.out.println("[console] unknown line: " + String.join(" ", words));
		}
	}
}
