// Stand-in for the Minecraft server's internals of v1_8_R1, not the real ones.
package net.minecraft.server.v1_8_R1;

public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		return new IChatBaseComponent(json);
	}
}
