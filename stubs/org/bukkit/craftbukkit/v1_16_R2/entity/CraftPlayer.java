// Stand-in for CraftBukkit's player of v1_16_R2, not the real one: see the base class.
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.PlayerConnection;

public class CraftPlayer extends org.bukkit.craftbukkit.CraftPlayerBase<PlayerConnection> {
	public CraftPlayer(String name, boolean op) {
		super(name, op, new PlayerConnection());
	}
}
