// Stand-in for the Minecraft server's internals, not the real ones: the title packet of every version's
// PacketPlayOutTitle, with the actions that its EnumTitleAction names.
package net.minecraft.server;

public class TitlePacket {
	public enum EnumTitleAction {
		TITLE, SUBTITLE, TIMES
	}

	private final String shown;

	protected TitlePacket(Enum<?> action, ChatText text) {
		shown = action + " " + text;
	}

	protected TitlePacket(Enum<?> action, ChatText text, int fadeIn, int stay, int fadeOut) {
		shown = action + " " + (text == null ? "" : text + " ") + fadeIn + " " + stay + " " + fadeOut;
	}

	@Override
	public String toString() {
		return shown;
	}
}
