/*
 * Lets a test start the plug-in with an edited config by writing a changed copy of the bundled one
 * into the plug-in's data folder.
 */
package plugin.main;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Config {
	/** Writes plugins/PNM/config.yml: the bundled config.yml with each pair of texts replaced */
	static void write(Path plugins, String... replacements) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
		// Arguments come in pairs of old and new text, and each pair replaces every literal
		// occurrence, so the count must be even.
		for (int i = 0; i < replacements.length; i += 2) {
			text = text.replace(replacements[i], replacements[i + 1]);
		}
		Files.createDirectories(plugins.resolve("PNM"));
		Files.write(plugins.resolve("PNM/config.yml"), text.getBytes(StandardCharsets.UTF_8));
	}
}
