// Stand-in for the Bukkit API, not the real one: a YAML file read with snakeyaml, paths such as "settings.Title".
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object values;
	private final Object defaults;
	private final Options options = new Options();

	/** A key missing from the file, or the file itself, is read from the defaults */
	public FileConfiguration(File file, InputStream defaults) throws IOException {
		if (file.exists()) {
			try (InputStream in = Files.newInputStream(file.toPath())) {
				this.values = new Yaml().load(in);
			}
		} else {
			this.values = null;
		}
		this.defaults = new Yaml().load(defaults);
	}

	public Options options() {
		return options;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		// Items of every kind, maps and lists too, are added as text here; Bukkit keeps only
		// strings and primitive values.
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	public static class Options {
		/** The defaults are read for every missing key already; copying them matters only to a save, which PNM never makes */
		public Options copyDefaults(boolean value) {
			return this;
		}
	}
}
