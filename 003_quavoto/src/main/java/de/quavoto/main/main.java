/*
 * Plugin entry point: on enable it logs to the console, writes the bundled default config if it is
 * missing, and loads config.yml into a shared static. It also stores this instance in a static and
 * binds ten commands and three listeners.
 */
package de.quavoto.main;

import de.quavoto.commands.Vanish;
import de.quavoto.commands.build;
import de.quavoto.commands.changelog;
import de.quavoto.commands.chatclear;
import de.quavoto.commands.fly;
import de.quavoto.commands.gamemode;
import de.quavoto.commands.heal;
import de.quavoto.commands.info;
import de.quavoto.commands.setspawn;
import de.quavoto.commands.spawn;
import de.quavoto.listeners.BreakEvent;
import de.quavoto.listeners.PlayerChatEvent;
import de.quavoto.listeners.Scoreboard;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

   /**
    * Set in onEnable, so it is null until the plugin is enabled and getPlugin must not be called
    * before then.
    */
   public static main plugin;

    /**
     * These use § color codes, and the prefix starts the console enable and disable messages.
     */
    public static String prefix = "§8[§3LOBBY§8]";
    public static String KeineRechte = "§4ERROR§8:§c KEINE RECHTE!";
    public static String Changelog = "§8[§eCHANGE§9LOG§8]";


    public static  File f;
    public static FileConfiguration cfg;



    public void onEnable() {
        getServer().getConsoleSender().sendMessage(prefix + " §cPlugin §aaktiviert!");
        saveDefaultConfig();
        // This fixed path does not follow getDataFolder, so it points at the file
        // saveDefaultConfig wrote only when the data folder is plugins/lobbyfeatures.
        f = new File("plugins/lobbyfeatures", "config.yml");
        cfg = YamlConfiguration.loadConfiguration(f);
        plugin = this;

        // getCommand returns null for any name missing from plugin.yml, so each of these names
        // must be declared there or enabling fails.
        getCommand("changelog").setExecutor(new changelog());
        getCommand("heal").setExecutor(new heal());
        getCommand("spawn").setExecutor(new spawn());
        getCommand("setspawn").setExecutor(new setspawn());
        getCommand("info").setExecutor(new info());
        getCommand("gm").setExecutor(new gamemode());
        getCommand("ChatClear").setExecutor(new chatclear());
        getCommand("fly").setExecutor(new fly());
        getCommand("vanish").setExecutor(new Vanish());
        getCommand("build").setExecutor(new build());


        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new BreakEvent(), this);
        pm.registerEvents(new Scoreboard(), this);
        pm.registerEvents(new PlayerChatEvent(), this);

    }


    public void onDisable() {
        getServer().getConsoleSender().sendMessage(prefix + " §cPlugin §4deaktiviert!");
    }

    public static main getPlugin() {
        return plugin;
    }
}
