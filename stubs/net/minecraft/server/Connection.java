// Stand-in for the Minecraft server's internals, not the real ones: the connection of every version's
// PlayerConnection, which shows each packet to its player.
package net.minecraft.server;

import org.bukkit.entity.Player;

public class Connection {
	public Player player;

	public void sendPacket(TitlePacket packet) {
		player.show("title " + packet);
	}
}
