/*
 * Sends a title and subtitle to one player through three packets on that player's connection. The
 * timing values are sent unchecked, and the texts are escaped and wrapped as JSON before becoming
 * chat components.
 */
package plugin.main.Title;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

import plugin.main.NMS;

public class V1_8_R3 implements NMS {
	@Override
	public void sendTitle(Player p, String title, String subtitle, int fadein, int stay, int fadeout) {
		// The handle reached through CraftPlayer supplies the connection, so any other Player type
		// throws.
		PlayerConnection c = ((CraftPlayer)p).getHandle().playerConnection;
		PacketPlayOutTitle times = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, fadein, stay, fadeout);
		// An empty title produces {"text":""}.
		IChatBaseComponent t = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + escape(title) + "\"}");
		IChatBaseComponent s = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + escape(subtitle) + "\"}");
		PacketPlayOutTitle tp = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, t);
		PacketPlayOutTitle sp = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, s);
		// Order sent: timing, title, subtitle.
		c.sendPacket(times);
        c.sendPacket(tp);
        c.sendPacket(sp);
	}

	// Escapes the text for use inside a JSON string literal
	private static String escape(String text) {
		// For input \", doubling the backslash first and then escaping the quote gives \\\".
		return String.valueOf(text).replace("\\", "\\\\").replace("\"", "\\\"");
	}
}
