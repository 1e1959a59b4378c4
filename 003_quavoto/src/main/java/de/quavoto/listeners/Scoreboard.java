/*
 * On each join, builds a new scoreboard for that player alone and shows a five-line sidebar with
 * their name. The score values only set the line order, with the highest on top.
 */
package de.quavoto.listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;

public class Scoreboard implements Listener {
    @EventHandler
    public void handlePlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        org.bukkit.scoreboard.Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
        Objective obj = board.registerNewObjective("w", "w");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        obj.setDisplayName("§3Score§6board");

        Score blankLine = obj.getScore(" ");
        blankLine.setScore(5);

        Score text1 = obj.getScore("§5§lUsername§8:");
        text1.setScore(4);

        Score nameLine = obj.getScore("§9§l" + p.getName());
        nameLine.setScore(3);

        // Uses two spaces because entries are keyed by their text, so a second single space would
        // only move the first blank line.
        Score blankLine1 = obj.getScore("  ");
        blankLine1.setScore(2);

        Score text2 = obj.getScore("§6§lVIEL SPAß");
        text2.setScore(1);
        // Replaces whatever scoreboard the player had, so each join starts from a fresh board.
        p.setScoreboard(board);
    }
}
