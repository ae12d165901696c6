/*
 * Plugin entry point: on enable it writes a default config.yml and an Effects.txt reference list
 * into the data folder if they are missing. It then registers the pnm command executor and the
 * join, move and quit listener, and prints a banner to the console. The static nms field holds the
 * title sender picked by the listener when a blocked player joins, and later titles reuse it.
 */
package plugin.main;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class pnm extends JavaPlugin{

	public static NMS nms;
	
	@Override
	public void onEnable() {
		//Files
		File effects = new File(getDataFolder() + File.separator + "Effects.txt");
		
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();//create config.yml
		
		// Runs after saveDefaultConfig, which has already created the data folder, so
		// createNewFile has a parent directory to write into.
		FileEffects(effects);//Create Effects File
		
		getCommand("pnm").setExecutor(new CommandListener(this));//MainCommand
		Bukkit.getPluginManager().registerEvents(new Handler(this), this);//Event Handler
		//Messages 4 loading
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "==========PNM==========");
		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "Version: " + "1.7");
		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE + "Authors: " + "Jordan");
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "=======================");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin enabled!");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Plugin disabled!");
	}
	
	//Create Effects.txt
	public void FileEffects(File file) {
		// An existing Effects.txt is left untouched, so edits to it survive restarts. The names
		// written are the exact strings the join handler accepts in settings.EffectsList.
		if(!file.exists()) {
			try {
				file.createNewFile();
				FileWriter writer = new FileWriter(file);
				writer.append("Minecraft player effects:\n");
				writer.append("1) Absorption\n");
				writer.append("2) Blindness\n");
				writer.append("3) Confusion\n");
				writer.append("4) Damage_Resistance\n");
				writer.append("5) Fast_Digging\n");
				writer.append("6) Fire_Resistance\n");
				writer.append("7) Harm\n");
				writer.append("8) Heal\n");
				writer.append("9) Health_Boost\n");
				writer.append("10) Hunger\n");
				writer.append("11) Increase_Damage\n");
				writer.append("12) Invisibility\n");
				writer.append("13) Jump\n");
				writer.append("14) Night_Vision\n");
				writer.append("15) Poison\n");
				writer.append("16) Regeneration\n");
				writer.append("17) Saturation\n");
				writer.append("18) Slow\n");
				writer.append("19) Slow_Digging\n");
				writer.append("20) Speed\n");
				writer.append("21) Water_Breathing\n");
				writer.append("22) Weakness\n");
				writer.append("23) Wither\n");
				writer.close();
			} catch (IOException e) {
				// A write failure is only printed; enabling continues without the reference file.
				e.printStackTrace();
			}
		}
	}
	
}
