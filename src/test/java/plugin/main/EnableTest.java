/*
 * Checks what enabling the plug-in writes to its data folder and console, and that files a user
 * already has are left alone.
 */
package plugin.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnableTest {
	@TempDir
	Path plugins;

	@Test
	void enableWritesTheDataFilesRegistersAndPrintsTheBanner() throws Exception {
		Server server = Main.start("v1_16_R3", plugins.toFile());
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")),
				Files.readAllBytes(plugins.resolve("PNM/config.yml")));
		List<String> effects = Files.readAllLines(plugins.resolve("PNM/Effects.txt"));
		assertEquals(24, effects.size());
		assertEquals("23) Wither", effects.get(23));
		assertEquals(Arrays.asList("§b==========PNM==========", "§fVersion: 1.7", "§fAuthors: Jordan",
				"§b=======================", "§aPlugin enabled!"), server.console.shown);
		server.run("/pnm");
		// The 5 enable lines plus the 4 that /pnm prints.
		assertEquals(9, server.console.shown.size());
		server.run("join TheAdmin");
		// The bundled config blocks this name, so the join shows 5 lines.
		assertEquals(5, server.players.get("TheAdmin").shown.size());
		// run returns false only for stop, after onDisable, whose message lands at index 9.
		assertFalse(server.run("stop"));
		assertEquals("§cPlugin disabled!", server.console.shown.get(9));
	}

	@Test
	void keepsTheUsersFilesAndReadsAMissingKeyFromTheBundledConfig() throws Exception {
		Path config = Files.createDirectories(plugins.resolve("PNM")).resolve("config.yml");
		Path effects = plugins.resolve("PNM/Effects.txt");
		// This config has only messages.rlConf, so every other key must come from the bundled
		// defaults.
		Files.write(config, "messages:\n  rlConf: Own\n".getBytes(StandardCharsets.UTF_8));
		Files.write(effects, "mine\n".getBytes(StandardCharsets.UTF_8));
		Server server = Main.start("v1_16_R3", plugins.toFile());
		assertEquals("messages:\n  rlConf: Own\n", new String(Files.readAllBytes(config), StandardCharsets.UTF_8));
		assertEquals(Arrays.asList("mine"), Files.readAllLines(effects));
		server.run("/pnm reload");
		// The user's text has no & code, so it is printed unchanged.
		assertEquals("Own", server.console.shown.get(5));
		server.run("join bob");
		server.run("bob /pnm");
		// The permission message is missing from the user's file, so it comes from the bundled
		// config, and bob's join showed nothing.
		assertEquals(Arrays.asList("§cYou need the permission pnm.admin!"), server.players.get("bob").shown);
	}
}
