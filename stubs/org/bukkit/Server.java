// Stand-in: the game server, with its console that plays players' actions, one a line.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { System.out.println("[console] " + message); }
		public String getName() { return "console"; }
		public boolean hasPermission(String permission) { return true; }
	};
	final Map<String, Map<String, String>> commands;
	final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) {
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public Player getPlayer(String name) { return players.get(name); }
	/**
	 * Only players get the broadcast, while Bukkit also sends it to the console.
	 */
	public void broadcastMessage(String message) { players.values().forEach(player -> player.sendMessage(message)); }

	public void run(String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ");
		switch (words[0]) {
			case "join": players.put(words[1], new Player(words[1], new World(words[2]), Arrays.asList(words).subList(3, words.length))); break;
			case "rightclick": pluginManager.callEvent(new PlayerInteractEntityEvent(getPlayer(words[1]), getPlayer(words[2]))); break;
			case "hit": damage(new EntityDamageByEntityEvent(getPlayer(words[1]), getPlayer(words[2]), DamageCause.ENTITY_ATTACK)); break;
			case "damage": damage(new EntityDamageEvent(getPlayer(words[1]), DamageCause.valueOf(words[2]))); break;
			case "command": dispatchCommand(words[1].equals("console") ? console : getPlayer(words[1]), line.split(" ", 3)[2]); break;
			case "tick": scheduler.tick(Integer.parseInt(words[1])); break;
		}
	}

	void damage(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		System.out.println(event.getEntity().getName() + (event.isCancelled() ? "'s " + event.getCause() + " damage is cancelled" : " takes " + event.getCause() + " damage"));
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// Only plugin.yml commands and title are handled, and other lines do nothing, where Bukkit
		// tells the sender the command is unknown.
		Map<String, String> command = commands.get(words[0].toLowerCase());
		if (command != null) {
			if (!plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.get("usage").replace("<command>", words[0]));
		} else if (words[0].equals("title")) {
			System.out.println("[" + words[1] + " sees " + words[2] + "] " + line.split(" ", 4)[3]);
		}
	}
}
