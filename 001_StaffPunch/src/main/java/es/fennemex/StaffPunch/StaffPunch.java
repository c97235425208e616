package es.fennemex.StaffPunch;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class StaffPunch extends JavaPlugin implements Listener{

	ArrayList<Player> cooldown = new ArrayList<Player>();
	ArrayList<Player> nofall = new ArrayList<Player>();
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		this.getConfig().options().copyDefaults(true);
	    this.saveDefaultConfig();
	}
	
	@EventHandler
	public void onEntityHitEntity(EntityDamageByEntityEvent e) {
		// This is read on every hit, so a reloaded config applies to the next punch.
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
		
		flier.teleport(flier.getLocation().add(0, 5, 0));
		// Horizontal speed is kept; only the vertical part is set to 3.
		flier.setVelocity(new Vector(flier.getVelocity().getX(), 3, flier.getVelocity().getZ()));
		flier.getWorld().createExplosion(flier.getLocation(), 1.5f, true);
		flier.getWorld().createExplosion(flier.getLocation(), 1.5f, true);
		Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("prefix")) + ChatColor.RED + puncher.getName() + ChatColor.GOLD + " hit " + ChatColor.RED + flier.getName() + ChatColor.GOLD + " high up in the air!");
		cooldown.add(puncher);
		// The check keeps one entry per flier, so the single removal in onFall clears it.
		if(!nofall.contains(flier)) {
			nofall.add(flier);
		}
		
		
		// The delay is in server ticks, so a cooldowntime of 20 clears the puncher's cooldown
		// after about one second.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			
			@Override
			public void run() {
				cooldown.remove(puncher);
			}
		}, cooldowntime);
	}
	
	@EventHandler
	public void onFall(EntityDamageEvent e) {
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		if(e.getCause().equals(DamageCause.FALL) || e.getCause().equals(DamageCause.BLOCK_EXPLOSION)) {
			final Player flier = (Player) e.getEntity();
			
			if(nofall.contains(flier)) {
				e.setCancelled(true);
				// Removing the entry means only the first fall or block-explosion damage after a
				// punch is cancelled; any later hit of either kind goes through.
				nofall.remove(flier);
				return;
			}
		}
	}
	
}
