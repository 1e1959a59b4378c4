// Stand-in for the Bukkit API's Player (not the real server API): a player of the console server; what reaches the
// player is printed as "[NAME] text".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

	/** Permissions set true or false; an op has every permission not set false. */
	public final Map<String, Boolean> permissions = new HashMap<>();
	private final String name;
	private final boolean op;
	private final Set<Player> hidden = new HashSet<>();
	private Location location;
	private boolean allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		// Always the offline-mode, name-based UUID; Bukkit gives online-mode players their account
		// UUID.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.getOrDefault(permission, op);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * No teleport event fires, so this never fails, unlike Bukkit, where a cancelled teleport
	 * returns false.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void openInventory(Inventory inventory) {
		sendMessage("opens inventory " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				sendMessage("  slot " + slot + ": " + item.getType() + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName())
						+ (meta.getLore() == null ? "" : " " + meta.getLore()));
			}
		}
	}

	public void setScoreboard(Scoreboard scoreboard) {
		// Prints the sidebar once, here; Bukkit keeps showing the board as scores change.
		scoreboard.getSidebar().forEach(line -> sendMessage(line));
	}
}
