// Stand-in for Bukkit's FileConfiguration and its sections.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public Map<String, Object> map;
	public FileConfiguration(Map<String, Object> map) { this.map = map; }
	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	@SuppressWarnings("unchecked")
	public FileConfiguration getConfigurationSection(String path) { return get(path) instanceof Map ? new FileConfiguration((Map<String, Object>) get(path)) : null; }
	/**
	 * Ignores deep, always listing only top-level keys.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return Objects.toString(get(path), null); }
}
