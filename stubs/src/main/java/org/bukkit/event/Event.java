// Stand-in for the Bukkit API's Event (not the real server API).
package org.bukkit.event;

public abstract class Event {
}
