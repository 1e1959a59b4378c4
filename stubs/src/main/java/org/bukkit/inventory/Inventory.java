// Stand-in for the Bukkit API's Inventory (not the real server API): a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final ItemStack[] slots;
	private final String title;

	public Inventory(int size, String title) {
		slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/** Each added item takes a slot of its own here, so this limit changes nothing. */
	public void setMaxStackSize(int size) {
	}

	/** Puts the items into the first empty slots; those that find none are dropped. */
	public void addItem(ItemStack... items) {
		int slot = 0;
		for (ItemStack item : items) {
			while (slot < slots.length && slots[slot] != null) {
				slot++;
			}
			if (slot < slots.length) {
				slots[slot] = item;
			}
		}
	}
}
