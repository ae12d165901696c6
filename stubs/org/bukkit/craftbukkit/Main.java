// Stand-in for the Minecraft server's start, not the real one: enables the plug-in on the CraftServer of the version
// given (default v1_16_R3), with plugins/ in the working directory, then runs console lines from standard input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.Server;

public class Main {
	public static void main(String[] args) throws Exception {
		Server server = start(args.length > 0 ? args[0] : "v1_16_R3", new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!server.run(line)) {
					return;
				}
			} catch (Exception e) {
				System.out.println("Could not run \"" + line + "\":");
				e.printStackTrace(System.out);
			}
		}
		server.run("stop");
	}

	/** Enables the plug-in on the CraftServer of a version, such as v1_12_R1 */
	public static Server start(String version, File plugins) throws IOException, ReflectiveOperationException {
		Server server = (Server) Class.forName("org.bukkit.craftbukkit." + version + ".CraftServer")
				.getDeclaredConstructor().newInstance();
		server.load(plugins);
		return server;
	}
}
