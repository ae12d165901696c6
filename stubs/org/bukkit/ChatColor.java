// Stand-in for the Bukkit API, not the real one: the colours that PNM uses, as the '§' codes a client reads.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
