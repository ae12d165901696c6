package plugin.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTest {
	@TempDir
	Path plugins;

	@Test
	void informationAndHelpForTheConsoleAndAnOp() throws Exception {
		Server server = Main.start("v1_16_R3", plugins.toFile());
		server.run("/pnm");
		assertEquals(Arrays.asList("§b==========PNM==========", "§fVersion: 1.7", "§fAuthor: Jordan",
				"§b======================="), server.console.shown.subList(5, 9));
		server.run("join alice op");
		server.run("alice /pnm help");
		assertEquals(Arrays.asList("§b=============PNM=============", "§f/pnm: plugin information",
				"§f/pnm reload: reload config", "§b============================="), server.players.get("alice").shown);
	}

	@Test
	void reloadReadsTheEditedFileAndAnUnknownSubcommandSendsNothing() throws Exception {
		Server server = Main.start("v1_16_R3", plugins.toFile());
		// Overwrites the config that enable wrote, but the running plug-in keeps its loaded values
		// until reload, so bob is not blocked yet.
		Config.write(plugins, "&aConfig reloaded!", "&eReloaded", "- Admin", "- bob");
		server.run("join bob");
		assertTrue(server.players.get("bob").shown.isEmpty());
		server.run("/pnm reload");
		assertEquals("§eReloaded", server.console.shown.get(5));
		server.run("join bob");
		// join puts a new player under bob's name, so these 5 lines come from the second join
		// alone.
		assertEquals(5, server.players.get("bob").shown.size());
		server.run("/pnm what");
		// Only the reload message was added after the 5 enable lines.
		assertEquals(6, server.console.shown.size());
	}

	@Test
	void aPlayerWhoIsNotOpGetsOnlyTheNoPermissionMessage() throws Exception {
		Server server = Main.start("v1_16_R3", plugins.toFile());
		server.run("join alice");
		server.run("alice /pnm");
		server.run("alice /pnm reload");
		String noPerm = "§cYou need the permission pnm.admin!";
		assertEquals(Arrays.asList(noPerm, noPerm), server.players.get("alice").shown);
		assertEquals(5, server.console.shown.size());
	}
}
