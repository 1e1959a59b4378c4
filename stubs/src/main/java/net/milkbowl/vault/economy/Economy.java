// Stand-in for Vault's Economy service (not the real Vault): the two members that TradeCMD calls. Nothing implements
// it here, since no economy plug-in is loaded.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {

	boolean has(Player player, double amount);

	/**
	 * Vault returns an EconomyResponse here; this stub returns void.
	 */
	void withdrawPlayer(Player player, double amount);
}
