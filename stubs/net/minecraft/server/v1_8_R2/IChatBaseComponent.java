// Stand-in for the Minecraft server's internals of v1_8_R2, not the real ones: see the base class.
package net.minecraft.server.v1_8_R2;

public class IChatBaseComponent extends net.minecraft.server.ChatText {
	IChatBaseComponent(String json) {
		super(json);
	}

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			return new IChatBaseComponent(json);
		}
	}
}
