/*
 * Drives the join and move handlers under edited configs and checks the title packets, effects and
 * teleports a blocked player gets, for each listed server version. A name that only contains a
 * listed name, such as xAdminx, is blocked too.
 */
package plugin.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class HandlerTest {
	@TempDir
	Path plugins;

	@Test
	void aBlockedJoinGetsTheTitleThenTheKnownEffects() throws Exception {
		// Swaps the Slow entry for an unknown name and Wither. The unknown one is skipped, so only
		// BLINDNESS and WITHER are given.
		Config.write(plugins, "- Slow", "- Nothing\n  - Wither");
		Server server = Main.start("v1_16_R3", plugins.toFile());
		server.run("join xAdminx");
		// The TIMES packet has no text, so it shows only the three timings. 2147483647 is
		// Integer.MAX_VALUE.
		assertEquals(Arrays.asList("title TIMES 10 1000000000 20", "title TITLE §cThis name is not allowed",
				"title SUBTITLE §7Please change your name", "effect BLINDNESS 2147483647 10",
				"effect WITHER 2147483647 10"), server.players.get("xAdminx").shown);
		server.run("join alice");
		assertTrue(server.players.get("alice").shown.isEmpty());
	}

	@Test
	void sendTitleAndGiveEffectsTurnedOff() throws Exception {
		Config.write(plugins, "sendTitle: true", "sendTitle: false", "GiveEffects: true", "GiveEffects: false");
		Server server = Main.start("v1_16_R3", plugins.toFile());
		server.run("join TheAdmin");
		assertTrue(server.players.get("TheAdmin").shown.isEmpty());
	}

	@Test
	void onlyABlockedPlayerIsHeldWhereHeJoined() throws Exception {
		Server server = Main.start("v1_16_R3", plugins.toFile());
		server.run("join TheAdmin");
		server.run("join alice");
		server.run("move TheAdmin 5 64 5");
		server.run("move alice 5 64 5");
		// Index 5 follows the 5 join lines: moving a blocked player sends him back to where join
		// placed him.
		assertEquals("teleport 0.0 64.0 0.0", server.players.get("TheAdmin").shown.get(5));
		assertEquals("0.0 64.0 0.0", server.players.get("TheAdmin").getLocation().toString());
		assertEquals("5.0 64.0 5.0", server.players.get("alice").getLocation().toString());

		Config.write(plugins, "StopPlayerMoving: true", "StopPlayerMoving: false");
		server.run("/pnm reload");
		server.run("move TheAdmin 5 64 5");
		assertEquals("5.0 64.0 5.0", server.players.get("TheAdmin").getLocation().toString());
	}

	/**
	 * v1_8_R1 keeps ChatSerializer and EnumTitleAction at package level while the other versions
	 * nest them, so each version needs its own title class.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "v1_8_R1", "v1_8_R2", "v1_8_R3", "v1_9_R1", "v1_9_R2", "v1_10_R1", "v1_11_R1",
			"v1_12_R1", "v1_13_R1", "v1_13_R2", "v1_14_R1", "v1_15_R1", "v1_16_R1", "v1_16_R2", "v1_16_R3" })
	void eachVersionsTitleClassSendsAQuoteAndABackslashIntact(String version) throws Exception {
		// In YAML single quotes a backslash is literal, so the title holds a quote and a backslash
		// that must survive being sent as JSON and parsed back with Gson.
		Config.write(plugins, "Title: '&cThis name is not allowed'", "Title: 'Say \"hi\" \\ now'");
		Server server = Main.start(version, plugins.toFile());
		server.run("join TheAdmin");
		// The version's class name starts with a capital V, so v1_8_R1 gives V1_8_R1.
		assertEquals("V" + version.substring(1), pnm.nms.getClass().getSimpleName());
		assertEquals("title TITLE Say \"hi\" \\ now", server.players.get("TheAdmin").shown.get(1));
	}
}
