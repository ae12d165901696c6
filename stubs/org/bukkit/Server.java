// Stand-in for the Minecraft server, not the real one: it loads the plug-in that plugin.yml names, runs console lines
// and prints all that players and the console are shown. Each version's org.bukkit.craftbukkit.<v>.CraftServer is it,
// under the package that the plug-in reads the version from.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final CommandSender console = new CommandSender("Console", true);
	public final Map<String, Player> players = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/** Creates the main class of plugin.yml, with its data folder in pluginsFolder, and enables it */
	public void load(File pluginsFolder) throws IOException, ReflectiveOperationException {
		// This is replaced on every start. Bukkit's own setServer refuses a second server.
		Bukkit.server = this;
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")),
				((Map<String, ?>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	/**
	 * Runs one console line: join NAME [op], move NAME X Y Z, quit NAME, /COMMAND, NAME /COMMAND or stop; false after
	 * stop
	 */
	public boolean run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join")) {
			Player player = (Player) Class.forName(getClass().getPackage().getName() + ".entity.CraftPlayer")
					.getConstructor(String.class, boolean.class)
					.newInstance(words[1], words.length > 2 && words[2].equals("op"));
			player.location = new Location(0, 64, 0);
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("move")) {
			Player player = players.get(words[1]);
			player.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]));
			pluginManager.callEvent(new PlayerMoveEvent(player));
			System.out.println(words[1] + " stands at " + player.location);
		} else if (words[0].equals("quit")) {
			pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[1])));
		} else if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
			dispatch(players.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown console line: " + line);
		}
		return true;
	}

	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
