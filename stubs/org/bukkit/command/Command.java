// Stand-in for the Bukkit API, not the real one: PNM calls no member of a command.
package org.bukkit.command;

public class Command {
}
