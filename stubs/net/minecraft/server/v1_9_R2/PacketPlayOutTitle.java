// Stand-in for the Minecraft server's internals of v1_9_R2, not the real ones: see the base class.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutTitle extends net.minecraft.server.TitlePacket {
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		super(action, text);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		super(action, text, fadeIn, stay, fadeOut);
	}
}
