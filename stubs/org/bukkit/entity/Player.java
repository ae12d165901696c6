// Stand-in for the Bukkit API, not the real one: a player, whose effects and teleports are printed and kept.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender {
	/** Where the player stands; the server sets it when he joins or moves */
	public Location location;

	public Player(String name, boolean op) {
		super(name, op);
	}

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Returns nothing here, unlike Bukkit, where teleport returns whether it succeeded.
	 */
	public void teleport(Location to) {
		location = to.clone();
		show("teleport " + to);
	}

	public void addPotionEffect(PotionEffect effect) {
		show("effect " + effect);
	}
}
