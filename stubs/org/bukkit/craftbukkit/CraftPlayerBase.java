// Stand-in for CraftBukkit, not the real one: the player of every version's entity.CraftPlayer, which is its own
// handle, and the connection that the title classes send their packets through.
package org.bukkit.craftbukkit;

import net.minecraft.server.Connection;
import org.bukkit.entity.Player;

public class CraftPlayerBase<C extends Connection> extends Player {
	public final C playerConnection;

	protected CraftPlayerBase(String name, boolean op, C playerConnection) {
		super(name, op);
		playerConnection.player = this;
		this.playerConnection = playerConnection;
	}

	public CraftPlayerBase<C> getHandle() {
		return this;
	}
}
