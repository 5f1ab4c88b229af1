// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	Map<String, Object> yml;
	public PluginDescriptionFile(Map<String, Object> yml) { this.yml = yml; }
	public String getName() { return (String) yml.get("name"); }
	/**
	 * No version gives "null", not Bukkit's error.
	 */
	public String getVersion() { return String.valueOf(yml.get("version")); }
}
