/*
 * Bukkit plugin that logs when it is enabled or disabled and answers the staffpunch command by
 * sending the sender three colored help lines.
 */
package es.fennemex.StaffPunch;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class InfoMSG extends JavaPlugin{ 

	@Override
	public void onEnable() { 
		getLogger().info("Enabled Commands");
	}

	@Override
	public void onDisable() {
		getLogger().info("Disable Commands");
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender player = sender;
	
	// Only the staffpunch command, compared case-insensitively, produces output.
	if(cmd.getName().equalsIgnoreCase("staffpunch")) {
	// Each § code sets the Minecraft color of the text after it.
	player.sendMessage("        §7>>>>>>>>>§3[§bHelp§3]§7<<<<<<<<");
	player.sendMessage("§cThanks for installing StaffPunch 0.5");
	player.sendMessage("§cPlease Set-Up the Perms and Messages");
	}
    return false;
}
	}
