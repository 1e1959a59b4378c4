/*
 * Runs a stocks command for a player. Each call loads the player's trade file and the shared
 * stocks.yml, reads a code from the URL set as betaURL, and only goes on when the stocks command
 * is switched on in config and that code matches betaID. "setup" rebuilds the stock list, "list"
 * prints it, and "buy" charges the player a stock's current value through the plugin's economy and
 * records the entry price in both files. The static stocks list is filled only by setup, while
 * list and buy read stock names back from stocks.yml.
 */
package de.quavoto.trading;

import de.quavoto.ultimatesurvival.UltimateSurvival;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class TradeCMD implements CommandExecutor {

    /**
     * Static, so it is shared by all command calls; only setup clears and refills it here.
     */
    public static List<String> stocks = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Every later step uses p as a player, for its UUID, permission check, messages and
        // balance.
        Player p = (Player) sender;
        FileConfiguration cfg = UltimateSurvival.getPlugin().getConfig();
        // The per-player file is named after the player's UUID in the trades folder and is
        // reloaded from disk on every call.
        File playerdata = new File("plugins/UltimateSurvival/trades", p.getUniqueId().toString() + ".yml");
        FileConfiguration pd = YamlConfiguration.loadConfiguration(playerdata);
        // stocks.yml holds the names under "Stocks", each stock's "<name>.value", and per-player
        // "<uuid>.<name>" entries.
        File tradefile = new File("plugins/UltimateSurvival/trades", "stocks.yml");
        FileConfiguration trades = YamlConfiguration.loadConfiguration(tradefile);


        String betacode = "";
        URL url = null;
        try {
            // The fetch runs on every call, before the active, beta code and permission checks
            // below.
            url = new URL(cfg.getString("betaURL"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        URLConnection con = null;
        try {
            con = url.openConnection();
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStream is = null;
        try {
            is = con.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line = null;

        // the last line read from the remote source is taken as the beta code
        while (true) {
            try {
                if ((line = br.readLine()) == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            betacode = line;
        }

        // The checks run in this order: active flag, then beta code, then permission. A player
        // without survival.stocks gets no message.
        if (cfg.getBoolean("Commands.stocks.active")) {

            if (cfg.getString("betaID").equals(betacode)) {


                if (p.hasPermission("survival.stocks")) {
                    // Calls with no arguments or more than two produce no output.
                    if (args.length != 0) {
                        if (args.length == 1) {
                            // Every listed stock has its value reset to 100.
                            if (args[0].equalsIgnoreCase("setup")) {
                                //Stocks
                                stocks.clear();
                                stocks.add("US");
                                stocks.add("XFA");
                                trades.set("Stocks", stocks);
                                for (int i = 0; i < stocks.size(); i++) {
                                    trades.set(stocks.get(i) + ".value", 100);
                                }
                                try {
                                    trades.save(tradefile);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                p.sendMessage("§aSetup finished!");

                            } else if (args[0].equalsIgnoreCase("list")) {
                                // Names come from the saved file rather than the static list, so
                                // they reflect what setup last saved, even after a restart.
                                for (int i = 0; i < trades.getStringList("Stocks").size(); i++) {
                                    p.sendMessage(trades.getStringList("Stocks").get(i));
                                }
                            }
                        } else if (args.length == 2) {
                            if (args[0].equalsIgnoreCase("buy")) {
                                String stockName = args[1];
                                // The price is read before the existence check; for a name not in
                                // Stocks it goes unused.
                                int price = trades.getInt(stockName + ".value");
                                if (trades.getStringList("Stocks").contains(stockName)) {
                                    // Example: with XFA at 100 after setup, a player holding 150
                                    // passes, both files are saved, and then 100 is withdrawn,
                                    // leaving 50.
                                    if (UltimateSurvival.econ.has(p, price)) {
                                        // A second buy of the same stock overwrites the stored
                                        // entry price rather than adding to it.
                                        pd.set(p.getUniqueId().toString() + ".stocks." + stockName + ".entered", price);
                                        pd.set(p.getUniqueId().toString() + ".invested", true);
                                        trades.set(p.getUniqueId().toString() + "." + stockName, price);
                                        try {
                                            pd.save(playerdata);
                                            trades.save(tradefile);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        // The withdrawal follows the save attempt and runs whether
                                        // or not saving threw.
                                        UltimateSurvival.econ.withdrawPlayer(p, price);
                                    } else {
                                        p.sendMessage("not enough money");
                                    }
                                } else {
                                    p.sendMessage("not exist lol");
                                }
                            } else if (args[0].equalsIgnoreCase("sell")) {
                                String stockName = args[1];
                                trades.getInt(stockName + ".value");

                            }
                        }
                    }
                }
            } else {
                // Reached whenever the fetched code differs from betaID.
                p.sendMessage("§8[§bUltimate§cBETA§8] §4Wrong Betacode");
            }
        } else {
            // The message text comes from config, with & colour codes translated before sending.
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', cfg.getString("Messages.deactivated")));
        }

        return false;
    }
}
