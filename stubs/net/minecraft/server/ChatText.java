// Stand-in for the Minecraft server's internals, not the real ones: the chat component of every version's
// IChatBaseComponent, parsed from JSON with Gson, so that broken JSON fails as it does on a server.
package net.minecraft.server;

import com.google.gson.JsonParser;

public class ChatText {
	private final String text;

	protected ChatText(String json) {
		text = JsonParser.parseString(json).getAsJsonObject().get("text").getAsString();
	}

	@Override
	public String toString() {
		return text;
	}
}
