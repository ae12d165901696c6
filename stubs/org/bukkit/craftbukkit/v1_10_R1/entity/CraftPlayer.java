// Stand-in for CraftBukkit's player of v1_10_R1, not the real one: see the base class.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.PlayerConnection;

public class CraftPlayer extends org.bukkit.craftbukkit.CraftPlayerBase<PlayerConnection> {
	public CraftPlayer(String name, boolean op) {
		super(name, op, new PlayerConnection());
	}
}
