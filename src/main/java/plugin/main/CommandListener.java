/*
 * Handles the pnm command for senders holding pnm.admin: with no arguments it prints plugin
 * information, with help it lists the subcommands, and with reload it rereads the configuration
 * and confirms with a configured message. Senders without the permission get the configured noPerm
 * message.
 */
package plugin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandListener implements CommandExecutor{

	public pnm plugin;
	
	public CommandListener(pnm plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("pnm.admin")) {
			if(args.length == 0) {
				sender.sendMessage(ChatColor.AQUA + "==========PNM==========");
				sender.sendMessage(ChatColor.WHITE + "Version: 1.7");
				sender.sendMessage(ChatColor.WHITE + "Author: Jordan");
				sender.sendMessage(ChatColor.AQUA + "=======================");
				return true;
			}else if(args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.AQUA + "=============PNM=============");
				sender.sendMessage(ChatColor.WHITE + "/pnm: plugin information");
				sender.sendMessage(ChatColor.WHITE + "/pnm reload: reload config");
				sender.sendMessage(ChatColor.AQUA + "=============================");
				return true;
			}else if(args[0].equalsIgnoreCase("reload")) {
				// The reload must come first so that the confirmation text below is read from the
				// freshly loaded file.
				plugin.reloadConfig();
				String cfgrl = plugin.getConfig().getString("messages.rlConf").replace("&", "§");
				sender.sendMessage(cfgrl);
				return true;
			}
		}else {
			//No permission
			String noPerm = plugin.getConfig().getString("messages.noPerm").replace("&", "§").replace("%perm%", "pnm.admin");
			sender.sendMessage(noPerm);
		}
		// Reached for an unknown subcommand or a denied sender; returning true keeps Bukkit from
		// printing the command's usage text.
		return true;
	}
	
}
