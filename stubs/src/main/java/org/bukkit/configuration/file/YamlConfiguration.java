// Stand-in for the Bukkit API's YamlConfiguration (not the real server API): YAML read and written by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	/** A missing file gives an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Object loaded = fromYaml(new Yaml().load(reader));
				if (loaded instanceof Map) {
					config.root = (Map<String, Object>) loaded;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	public void save(File file) throws IOException {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toYaml(root), writer);
		}
	}

	private static Object fromYaml(Object value) {
		if (value instanceof Map<?, ?> map) {
			// Only Location is rebuilt from its "==" marker in this stub; Bukkit rebuilds every
			// registered ConfigurationSerializable class this way.
			if ("org.bukkit.Location".equals(map.get("=="))) {
				return Location.deserialize(map);
			}
			Map<String, Object> section = new LinkedHashMap<>();
			map.forEach((key, child) -> section.put(String.valueOf(key), fromYaml(child)));
			return section;
		}
		return value;
	}

	private static Object toYaml(Object value) {
		// Likewise only Location is serialized here; Bukkit serializes any
		// ConfigurationSerializable with its "==" marker.
		if (value instanceof Location location) {
			return location.serialize();
		}
		if (value instanceof Map<?, ?> map) {
			Map<Object, Object> section = new LinkedHashMap<>();
			map.forEach((key, child) -> section.put(key, toYaml(child)));
			return section;
		}
		return value;
	}
}
