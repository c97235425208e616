// Stand-in: the game server's scheduler.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	long tick;

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); }

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
