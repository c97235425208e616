/*
 * Turns a staff punch into a launch: right-clicking or hitting a player throws them upward with
 * effects, a broadcast and a per-puncher cooldown. Both launch handlers share the cooldown and
 * nofall lists, checking the punch and fly permissions and the cooldown before acting. The damage
 * handler later cancels one fall or block-explosion hit for each launched player. Commands show a
 * help text and reload the config.
 */
package es.fennemex.StaffPunch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class StaffPunch extends JavaPlugin implements Listener {

	/**
	 * Players who punched recently; each entry is added on a launch and removed later by a
	 * scheduled task, and while present it blocks further launches by that player.
	 */
	ArrayList<Player> cooldown = new ArrayList<>();
	/**
	 * Players launched and still owed one cancelled fall or block-explosion damage event;
	 * onEntityDamage consumes the entry.
	 */
	ArrayList<Player> nofall = new ArrayList<>();

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Defaults are merged into the live config, and saveDefaultConfig writes the bundled
		// config.yml only when no file exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		startMetrics();
	}
	public void startMetrics() {
	        try {
	            Metrics metrics = new Metrics(this);
	            metrics.start();
	        }catch (IOException e) {
	            getLogger().log(Level.SEVERE, "Something went wrong while enabling Metrics");
	        }
	}
	@Override
	public void onDisable() {
		this.saveDefaultConfig();
		getLogger().log(Level.INFO, "Have been disabled.");
	}
	//Ini Particles/Effects
	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEntityEvent e) {
		// Read on every event, so a reload takes effect without restarting.
		final int cooldowntime = getConfig().getInt("cooldowntime");
		final Player puncher = e.getPlayer();
		// Null when the clicked entity is not a player, so the launch block below is skipped for
		// mobs and other entities.
		final Player punched = e.getRightClicked() instanceof Player ? (Player) e.getRightClicked() : null;
		if(!getConfig().getStringList("disabled-worlds").contains(puncher.getWorld().getName())) {
			if (puncher instanceof Player) {
				if (punched instanceof Player) {
					if (!puncher.hasPermission("staffpunch.punch")) {
						return;
					}
					if (!punched.hasPermission("staffpunch.fly")) {
						return;
					}
					if (cooldown.contains(puncher)) {
						puncher.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("cooldown-message")));
						return;
					}
					Firework firework = punched.getWorld().spawn(punched.getLocation(), Firework.class);
					FireworkMeta meta = firework.getFireworkMeta();
					// Enum valueOf throws IllegalArgumentException if the configured fireworktype
					// is not an exact constant name; the same holds for particle and sound below.
					meta.addEffect(FireworkEffect.builder().flicker(false).trail(false).with(FireworkEffect.Type.valueOf(getConfig().getString("fireworktype"))).withColor(Color.ORANGE).withFade(Color.AQUA).build());
					meta.setPower(1);
					firework.setFireworkMeta(meta);
					
					punched.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
					punched.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
					puncher.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);
					puncher.getWorld().playEffect(punched.getLocation(), Effect.valueOf(getConfig().getString("particle")), 4);					
					// The 2-block lift comes before the velocity change, so the player leaves the
					// ground while keeping their horizontal motion.
					punched.teleport(punched.getLocation().add(0, 2, 0));
					punched.setVelocity(new Vector(punched.getVelocity().getX(), 10, punched.getVelocity().getZ()));
					punched.playSound(punched.getLocation(), Sound.valueOf(getConfig().getString("sound")),1,0);
					puncher.playSound(puncher.getLocation(), Sound.valueOf(getConfig().getString("sound")),1,0);
					Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message")).replaceAll("%puncher%", puncher.getName()).replaceAll("%punched%", punched.getName()));

					cooldown.add(puncher);
					if (!nofall.contains(punched)) {
						nofall.add(punched);
					}
				}
				// Runs for any right-clicked entity, not only launches; removing a player who is
				// not in cooldown leaves the list unchanged. The delay is in server ticks, so a
				// cooldowntime of 3 gives 60 ticks, three seconds at 20 ticks per second.
				Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					public void run() {
						cooldown.remove(puncher);
					}
				}, cooldowntime * 20);
			}
		}else if (punched instanceof Player && puncher.hasPermission("staffpunch.punch")) {
			puncher.sendMessage(getConfig().getString("world-disabled"));
		}

	}
//End Particles/Effects
	@EventHandler
	public void onEntityHitEntity(EntityDamageByEntityEvent e) {
		final int cooldowntime = this.getConfig().getInt("cooldowntime");
		
		if(!(e.getDamager() instanceof Player)) {
			return;
		}
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		
		final Player puncher = (Player) e.getDamager();
		final Player flier = (Player) e.getEntity();
		
		if(!puncher.hasPermission("staffpunch.punch")) {
			return;
		}
		if(!flier.hasPermission("staffpunch.fly")) {
			return;
		}
		
		if(cooldown.contains(puncher)) {
			puncher.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("cooldown-message")));
			return;
		}
		
		// The launch here is 5 blocks up with vertical velocity 3, plus two explosions at the new
		// position.
		flier.teleport(flier.getLocation().add(0, 5, 0));
		flier.setVelocity(new Vector(flier.getVelocity().getX(), 3, flier.getVelocity().getZ()));
		flier.getWorld().createExplosion(flier.getLocation(), 1.5f, true);
		flier.getWorld().createExplosion(flier.getLocation(), 1.5f, true);
		Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("prefix")) + ChatColor.RED + puncher.getName() + ChatColor.GOLD + " hit " + ChatColor.RED + flier.getName() + ChatColor.GOLD + " high up in the air!");
		cooldown.add(puncher);
		// The check keeps one entry per flier, so the single removal in onEntityDamage clears it.
		if(!nofall.contains(flier)) {
			nofall.add(flier);
		}
		
		
		// The delay is cooldowntime ticks with no multiplier, so a value of 3 ends this cooldown
		// after 3 ticks.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				cooldown.remove(puncher);
			}
		}, cooldowntime);
	}
//Ini No fall Damage
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		// Only fall and block-explosion damage to players is considered; the first such event
		// after a launch is cancelled and clears the entry, so later damage applies normally.
		if (e.getEntity() instanceof Player && (e.getCause() == EntityDamageEvent.DamageCause.FALL || e.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION)) {
			Player flier = (Player) e.getEntity();
			if (nofall.contains(flier)) {
				e.setCancelled(true);
				nofall.remove(flier);

			}
		}
	}
//End no fall damage
	//Ini Main Command 
		@SuppressWarnings("deprecation")
		@EventHandler
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		CommandSender player = sender;

		if(cmd.getName().equalsIgnoreCase("staffpunch")){

				player.sendMessage("        §7>>>>>>>>>§3[§bHelp§3]§7<<<<<<<<");
				player.sendMessage("§cThanks for installing StaffPunch " + Bukkit.getVersion());
				player.sendMessage("§cPlease Set-Up the Perms and Messages");
				player.sendMessage("§cUse /staffpunchreload to reload Config");
				player.sendMessage("§cCreated by @sampledev for Spigot Forums");
				if (sender instanceof Player) {
				// Titles are sent through the console only for players, because the command needs
				// a player name as its target.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "title " + sender.getName() + " title StaffPunch");
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "title " + sender.getName() + " subtitle by_sampledev");
				}

			}
			// Every command goes on to onCommand2, so the return value always comes from there.
			return onCommand2(sender, cmd, label, args);
		}
		//End Main Command
		//Ini Config reload
		@SuppressWarnings("deprecation")
		@EventHandler
		public boolean onCommand2(CommandSender sender, Command cmd, String label, String[] args) {

		CommandSender player = sender;

		if(cmd.getName().equalsIgnoreCase("staffpunchreload")){
			if(player.hasPermission("staffpunch.reload")){
			reloadConfig();
			getLogger().log(Level.INFO, "Config Reloaded.");
			player.sendMessage("§3[§bSP§3] §7Config File Reloaded!");
				}

			}
			// Always false, which makes Bukkit also show the command's usage message.
			return false;
		}
		//End Config Reload
	}
