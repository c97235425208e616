// Stand-in: the plugin's statistics class; sends nothing.
package es.fennemex.StaffPunch;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	final JavaPlugin plugin;

	public Metrics(JavaPlugin plugin) throws IOException { this.plugin = plugin; }
	public void start() { plugin.getLogger().info("Metrics started (this stand-in sends nothing)."); }
}
