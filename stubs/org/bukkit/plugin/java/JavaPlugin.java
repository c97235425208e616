// Stand-in: the game server's plugin base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			// An empty or malformed config.yml throws here, while Bukkit reads an empty file as
			// empty, logs a malformed one and keeps the jar's defaults.
			values.putAll(new Yaml().load(in));
		} catch (IOException e) {
			// no config.yml yet: the jar's defaults serve
		}
		config = new FileConfiguration(values);
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
