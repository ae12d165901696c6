// Stand-in for the Bukkit API, not the real one: the console or a player. All it is shown is printed and kept.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	protected final String name;
	private final boolean op;
	/** What this sender was shown, in order, for the tests to read */
	public final List<String> shown = new ArrayList<>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	/** plugin.yml gives pnm.admin, its only permission, to ops; the console is one */
	public boolean hasPermission(String permission) {
		// Unlike Bukkit, the permission name is ignored.
		return op;
	}

	public void sendMessage(String message) {
		show(message);
	}

	public void show(String line) {
		shown.add(line);
		System.out.println("[" + name + "] " + line);
	}
}
