// Stand-in: the game server's config, config.yml over the jar's defaults.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {
	final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copyDefaults) {} // only saving copies the defaults, and nothing saves this config
	public int getInt(String path) { return ((Number) values.get(path)).intValue(); }
	public String getString(String path) { return (String) values.get(path); }
	@SuppressWarnings("unchecked") public List<String> getStringList(String path) { return (List<String>) values.get(path); }
}
